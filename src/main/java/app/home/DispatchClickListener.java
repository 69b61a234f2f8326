package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.notifications.firebase.services.MessagingService;

/** The update dialog's button (kind 1): opens the store page of the stored update message. */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;

    public DispatchClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = MessagingService.messageCache.prefs.getString("app_url", "");
        if (url.isEmpty()) url = "market://details?id=" + view.getContext().getPackageName();
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception unused) {
        }
    }
}
