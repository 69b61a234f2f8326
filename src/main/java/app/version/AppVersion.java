/*
 * Shared single instance that returns the version reported by VersionProvider.getVersion().
 */
package app.version;

import common.VersionProvider;

public final class AppVersion {
    public static final AppVersion instance = new AppVersion();

    public final int getVersion() {
        return VersionProvider.getVersion();
    }
}
