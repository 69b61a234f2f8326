/*
 * Handles two home-screen clicks, chosen by actionId. Id 0 opens the document details screen in
 * recent-files mode with a slide transition. Id 1 opens the URL stored under "app_url" in the
 * messaging cache, in a Custom Tab tinted with the theme's primary color. Any other id does
 * nothing.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import com.weldaren.views.activities.DocumentDetails;
import com.notifications.firebase.services.MessagingService;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import androidx.browser.customtabs.CustomTabsIntent;
import app.checks.NullChecks;
import kotlin.Pair;
import app.notify.MessageCache;
import app.utils.AppUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;

    public HomeClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Context context = view.getContext();
                NullChecks.checkExpression(context, "getContext(...)");
                Pair[] extras = {new Pair("TYPE", "RECENT")};
                Intent intent = new Intent(context, DocumentDetails.class);
                AppUtils.putExtras(intent, extras);
                // The view's context must be an Activity, or the cast on the next line throws. The
                // transition is applied after startActivity so that it covers this launch.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                Context context2 = view.getContext();
                MessageCache prefsHolder = MessagingService.messageCache;
                // MessagingService.messageCache must be set before this click, or checkNotNull
                // throws.
                NullChecks.checkNotNull(prefsHolder);
                // When no URL is stored, the empty default is parsed and launched anyway. Any
                // exception from building or launching the tab is swallowed by the catch below, so
                // the click then silently does nothing.
                String string = prefsHolder.prefs.getString("app_url", "");
                NullChecks.checkExpression(string, "getString(...)");
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // A null context skips the tint here and also skips the launch below.
                    if (context2 != null) {
                        TypedValue typedValue = new TypedValue();
                        context2.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
                        // OR-ing with 0xff000000 forces a fully opaque alpha on the resolved
                        // color, so a resolved 0x00336699 becomes 0xff336699.
                        builder.setToolbarColor(typedValue.data | 0xff000000);
                    }
                    CustomTabsIntent build = builder.build();
                    // The update dialog is built on the application's context, which starts no activity without a new task.
                    build.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (context2 != null) {
                        build.launchUrl(context2, Uri.parse(string));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                return;
        }
    }
}
