package app;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part Robolectric leaves out: the content providers the manifest declares are created. */
public final class HostProviders {
    private HostProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void install() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The host maps the app's uid to its package (all-files access is checked through it).
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), context.getPackageName());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getAbsolutePath());
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }
}
