/*
 * A function object that returns a new SessionCache on each call, shared through instance.
 */
package factory

class SessionCacheFactory : () -> Any? {
    companion object { @JvmField val instance: SessionCacheFactory = SessionCacheFactory() }
    override fun invoke(): Any = SessionCache()
}
