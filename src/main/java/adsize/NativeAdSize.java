package adsize;

/** The native-ad template sizes the screens bind: the small strip (reader, viewer) and the large card (language list). */
public enum NativeAdSize {
    SMALL,
    LARGE
}
