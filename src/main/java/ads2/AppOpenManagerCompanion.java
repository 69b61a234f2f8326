package ads2;

/** AppOpenManager's companion; the manager's static members are read directly. */
public final class AppOpenManagerCompanion {
}
