/*
 * Returns a value picked by kind. Kind 0 joins the items into a string, kinds 1 to 3 resolve the
 * first item, and any other kind returns the list itself.
 */
package resolve

import common.Transforms
import model.ResolveItem
import model.ResolveResult

class ResultSupplier(
    val items: List<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> items.joinToString(transform = Transforms.itemTransform)
        1 -> resolve()
        2 -> resolve()
        3 -> resolve()
        4 -> items
        else -> items
    }

    /**
     * Every kind casts items[0] to ResolveItem, so an empty list throws.
     */
    fun resolve(): ResolveResult = when (kind) {
        1 -> (items[0] as ResolveItem).result()
        2 -> (items[0] as ResolveItem).result()
        else -> (items[0] as ResolveItem).result()
    }
}
