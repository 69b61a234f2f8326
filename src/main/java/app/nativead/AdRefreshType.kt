package app.nativead

/** Which ad a refresh request reloads: the native ad or the banner. */
enum class AdRefreshType {
    NativeRefresh,
    BannerRefresh
}
