package banner

/** Banner request kind, by ordinal: 0 adaptive, 1 collapsible at the top, 2 collapsible at the bottom. */
enum class BannerType { ADAPTIVE_BANNER, COLLAPSIBLE_TOP, COLLAPSIBLE_BOTTOM }
