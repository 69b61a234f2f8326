package d0;

/** The lock object that androidx.core's ContextCompat reads on class init (an R8 leftover). */
public final class f_2 {
    public static final Object a = new Object();
}
