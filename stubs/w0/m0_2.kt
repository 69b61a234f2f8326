// Stand-in for DataStore's internal read states (renamed, not public in the served library): the state, its data, read failure, final failure, not yet read, which w0.w_2 kind 0 matches on.
package w0

sealed class m0_2
class c_2(@JvmField val a: Any?) : m0_2()
class j_2(@JvmField val a: Throwable) : m0_2()
class i_2(@JvmField val a: Throwable) : m0_2()
object n0_2 : m0_2()
