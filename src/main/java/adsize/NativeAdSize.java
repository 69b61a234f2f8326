package adsize;

/** The native ad layouts the screens bind into: the small row ad and the large card ad. */
public enum NativeAdSize {
    SMALL,
    LARGE
}
