/*
 * A function object that returns a new DeleteRecentJob on each call, shared through instance.
 */
package factory

class DeleteRecentJobFactory : () -> Any? {
    companion object { @JvmField val instance: DeleteRecentJobFactory = DeleteRecentJobFactory() }
    override fun invoke(): Any = DeleteRecentJob()
}
