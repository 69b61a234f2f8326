// Stands for the unidentified store, preferences and session types app.syrevex.SingletonFactory creates or reads: empty, the holder's value a Preferences.
package factory

class Store
class Preferences

object PreferencesHolder {
    object Instance {
        @JvmField val value: Any? = Preferences()
    }
}
