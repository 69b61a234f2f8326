package ads2;

/**
 * A TypedArray read with this array is indexed by position, so index 0 is this attribute.
 */
public abstract class ResourceIds {
    // Attribute ids of a styleable
    public static final int[] resourceIds = {2130969168};
}
