package app.ui.callbacks

/** The splash ad the remote experiment picks: ordinal 0 the interstitial, 1 the app-open ad. */
enum class SplashAdType {
    INTERSTITIAL,
    APP_OPEN
}
