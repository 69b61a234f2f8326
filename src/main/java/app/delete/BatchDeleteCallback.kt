package app.delete

/** A batch delete's per-file callback: after the last file (index) it calls onAction with the result. */
class BatchDeleteCallback(private val index: Int, private val files: List<*>, private val onAction: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (index == files.lastIndex) (onAction as (Any?) -> Any?)(result)
    }
}
