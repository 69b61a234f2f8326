/*
 * Each instance is a no-argument function whose kind picks what invoke returns, and
 * inputMethodHooks is passed to lazy by InputMethodCleaner. Kind 0 finds three private
 * InputMethodManager fields by reflection and falls back to NoOpImmAccess when any is absent.
 * Other kinds return a random int, Unit, null, a new map or store, a preferences instance, or a
 * supplier chosen by selectorObject.
 */
package app.syrevex

import android.view.inputmethod.InputMethodManager
import factory.Preferences
import factory.PreferencesHolder
import factory.Store
import java.util.concurrent.ConcurrentHashMap

/**
 * Extending Lambda with arity 0 lets an instance also stand where a Kotlin function value is
 * expected.
 */
class SingletonFactory(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 11 to 14 each map to their own supplier, while 15 and any unknown kind get
     * DefaultSupplier.
     */
    fun selectorObject(): kf.Supplier = when (kind) {
        11   -> nf.FieldSupplier
        12   -> nf.ObjectSupplier
        13   -> nf.ArraySupplier
        14   -> nf.ClassSupplier
        15   -> nf.DefaultSupplier
        else -> nf.DefaultSupplier
    }

    override fun invoke(): Any? = when (kind) {

        0 -> try {
            // The fields are made accessible once here, and a NoSuchFieldException from any of the
            // three lookups yields the no-op access instead.
            val mServedView = InputMethodManager::class.java.getDeclaredField("mServedView").apply { isAccessible = true }
            val mNext = InputMethodManager::class.java.getDeclaredField("mNextServedView").apply { isAccessible = true }
            val mH = InputMethodManager::class.java.getDeclaredField("mH").apply { isAccessible = true }
            ReflectiveImmAccess(mH, mServedView, mNext)
        } catch (e: NoSuchFieldException) {
            NoOpImmAccess
        }

        // random value in [65536, 2^31)
        1    -> kotlin.random.Random.nextInt(2147418112) + 65536
        2    -> Unit
        3    -> Unit
        4    -> Unit
        5    -> ConcurrentHashMap<Any, Any>()
        6    -> Store()
        // The cast throws ClassCastException if the holder's value is not Preferences.
        7    -> PreferencesHolder.Instance.value as Preferences
        8    -> Unit
        9    -> null
        10   -> (mf.SessionStore())
        11   -> selectorObject()
        12   -> selectorObject()
        13   -> selectorObject()
        14   -> selectorObject()
        15   -> selectorObject()
        else -> selectorObject()


    }

    companion object {
        @JvmField
        val inputMethodHooks = SingletonFactory(0)

        @JvmField
        val randomIdFactory = SingletonFactory(1)

        @JvmField
        val noOpAction = SingletonFactory(2)

        @JvmField
        val emptyAction = SingletonFactory(3)

        @JvmField
        val unitAction = SingletonFactory(4)

        @JvmField
        val concurrentMapFactory = SingletonFactory(5)

        @JvmField
        val storeFactory = SingletonFactory(6)

        @JvmField
        val unitResult = SingletonFactory(8)

        @JvmField
        val nullResult = SingletonFactory(9)

        @JvmField
        val fieldSupplierSelector = SingletonFactory(11)

        @JvmField
        val objectSupplierSelector = SingletonFactory(12)

        @JvmField
        val arraySupplierSelector = SingletonFactory(13)

        @JvmField
        val classSupplierSelector = SingletonFactory(14)

        @JvmField
        val defaultSupplierSelector = SingletonFactory(15)
    }
}
