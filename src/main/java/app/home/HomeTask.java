package app.home;

/**
 * HomeFragment's merged task under the name its callers use: as a Function1 it runs
 * HomeFragmentCallback of the same kind, as a Runnable FragmentActionRunnable of the same kind.
 */
public final class HomeTask implements Runnable, kotlin.jvm.functions.Function1 {
    public final HomeFragment owner;
    public final int kind;

    public HomeTask(HomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        new FragmentActionRunnable(owner, kind).run();
    }

    @Override
    public Object invoke(Object argument) {
        return new HomeFragmentCallback(owner, kind).invoke(argument);
    }
}
