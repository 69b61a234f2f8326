// Stands for the unidentified version source app.version.AppVersion reads; its value is not known here: 0.
package common;

public final class VersionProvider {
    public static int getVersion() {
        return 0;
    }
}
