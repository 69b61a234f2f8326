// Stand-in for the Vungle SDK's Advertisement model (renamed into the package model; not served), a type only passed on.
package model

class Advertisement
