package pool

/**
 * Fixed-capacity object pool. In mode [MODE_FIX] objects are stored as given; in any other
 * mode releasing an object that is already in the pool throws.
 */
class ObjectPool<T : Any>(maxSize: Int, val mode: Int) {
    companion object {
        const val MODE_FIX = 0
    }

    var size = 0
    /**
     * Both branches build the same backing array; maxSize must be positive or construction throws.
     */
    val items: Array<Any?> = when (mode) {
        MODE_FIX -> { require(maxSize > 0) { "The max pool size must be > 0" }
                      Array<Any?>(maxSize) { null } }
        else     -> { require(maxSize > 0) { "The max pool size must be > 0" }
                      Array<Any?>(maxSize) { null } }
    }

    /** Removes and returns an object from the pool, or returns null if the pool is empty. */
    
    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? = when (mode) {
        // The pool is a stack: the most recently released object is handed out first.
        MODE_FIX -> {
            val n = size
            if (n > 0) {
                val idx = n - 1
                val res = items[idx]
                // Clearing the slot keeps the pool from holding a reference to an object it has
                // given out.
                items[idx] = null
                size = idx
                res as T?
            } else null
        }
        else -> {
            val n = size
            if (n > 0) {
                val idx = n - 1
                val res = items[idx]
                items[idx] = null
                size--
                res as T
            } else null
        }
    }

    /**
     * Puts the object in the pool if there is room left.
     * @param obj The object to store
     * @return true if the object was stored in the pool, false if the pool is full
     */
    fun release(obj: T): Boolean = when (mode) {
        MODE_FIX -> {
            val n = size
            // MODE_FIX skips the duplicate check, so one object can be stored twice and handed out
            // twice.
            if (n < items.size) {
                items[n] = obj
                size = n + 1
                true
            } else false
        }
        else -> {
            // Identity scan over the stored objects costs one comparison per pooled item on every
            // release.
            check((0 until size).none { items[it] === obj }) { "Already in the pool!" }
            val old = size
            // With maxSize 3 and three stored objects, release returns false and the object is not
            // kept.
            if (old < items.size) {
                items[size] = obj
                size = old + 1
                true
            } else false
        }
    }
}
