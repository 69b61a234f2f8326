// Stands for the unidentified supplier type app.syrevex.SingletonFactory selects by kind: a type only passed on.
package kf

interface Supplier
