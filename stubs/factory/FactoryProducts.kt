// Stands for the unidentified classes the factory package's lambdas create (DelayedAction, DeleteBookmarkJob, DeleteRecentJob, SessionCache): empty.
package factory

class DelayedAction
class DeleteBookmarkJob
class DeleteRecentJob
class SessionCache
