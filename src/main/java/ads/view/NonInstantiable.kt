/*
 * The private constructor is its only one, so no instance can be created outside this class.
 */
package ads.view

class NonInstantiable private constructor()
