/*
 * A function object that returns a new DeleteBookmarkJob on each call, shared through instance.
 */
package factory

class DeleteBookmarkJobFactory : () -> Any? {
    companion object { @JvmField val instance: DeleteBookmarkJobFactory = DeleteBookmarkJobFactory() }
    override fun invoke(): Any = DeleteBookmarkJob()
}
