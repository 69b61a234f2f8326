package app.ads;

/**
 * Result of an ad request check: the shared deny reasons (premium user, app not ready, ready to go)
 * extend it, each with its code.
 */
public abstract class AdRequestCheck {
    public final int code;

    protected AdRequestCheck(int code) {
        this.code = code;
    }
}
