package androidx.lifecycle;

/**
 * DefaultLifecycleObserver's default methods under their R8 names (a-f = onCreate, onDestroy,
 * onPause, onResume, onStart, onStop), which observers overriding them call as "super": the
 * library's defaults do nothing.
 */
public final class b_2 {
    private b_2() {}

    public static void a(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void b(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void c(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void d(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void e(DefaultLifecycleObserver observer, LifecycleOwner owner) {}

    public static void f(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
}
