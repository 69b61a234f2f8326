// Stands for the unidentified suppliers app.syrevex.SingletonFactory selects by kind (11 to 15): empty.
package nf

import kf.Supplier

object FieldSupplier : Supplier
object ObjectSupplier : Supplier
object ArraySupplier : Supplier
object ClassSupplier : Supplier
object DefaultSupplier : Supplier
