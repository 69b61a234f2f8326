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

import app.browser.TabIntent;
import app.browser.TabIntentBuilder;
import app.checks.NullChecks;
import app.config.Defaults;
import kotlin.Pair;
import app.notify.PrefsHolder;
import app.utils.AppUtils;

/**
 * Click listener whose behaviour is chosen by actionId. Any value other than 0 or 1 does nothing
 * visible.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;

    public HomeClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                boolean z = HomeFragment.isActive;
                Context context = view.getContext();
                NullChecks.checkExpression(context, "getContext(...)");
                // Opens DocumentDetails with extra TYPE set to RECENT.
                Pair[] extras = {new Pair("TYPE", "RECENT")};
                Intent intent = new Intent(context, DocumentDetails.class);
                AppUtils.putExtras(intent, extras);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                Context context2 = view.getContext();
                PrefsHolder prefsHolder = MessagingService.prefsHolder;
                // MessagingService.prefsHolder must be set before this click, or checkNotNull
                // throws.
                NullChecks.checkNotNull(prefsHolder);
                String string = prefsHolder.prefs.getString("app_url", "");
                NullChecks.checkExpression(string, "getString(...)");
                try {
                    TabIntentBuilder builder = new TabIntentBuilder();
                    if (context2 != null) {
                        TypedValue typedValue = new TypedValue();
                        // ORing with 0xff000000 forces the alpha byte to fully opaque.
                        builder.colorParams.toolbarColor = typedValue.data | 0xff000000;
                    }
                    TabIntent build = builder.build();
                    if (context2 != null) {
                        build.launch(context2, Uri.parse(string));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int value = Defaults.value;
                return;
        }
    }
}
