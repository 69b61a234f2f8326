package app.nativead

/** Which request a refreshing slot reports: its native or its banner ad. */
enum class AdRefreshType { NativeRefresh, BannerRefresh }
