// Stands for the unidentified session store app.syrevex.SingletonFactory creates for kind 10: empty.
package mf

class SessionStore
