/*
 * Feeds data messages to MessagingService the way Firebase delivers them and checks what each
 * leaves. Update fields are stored in "share_preferences", an ad-style message is posted as a
 * custom notification, and nothing is posted when the notifications switch is off. setUp installs
 * HostProviders, initialises Firebase and clears both static message caches, so each test starts
 * from the preferences it writes. message builds the receive intent, and handleIntent is the
 * FirebaseMessagingService entry point that parses it and dispatches the message.
 */
package com.notifications.firebase.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        app.HostProviders.install();
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        // Both caches are static and outlive a single test in the same process, so they are reset
        // here.
        MessagingService.messageCache = null;
        app.notify.MessageCache.instance = null;
    }

    /** The intent Firebase's receiver hands the service for a data message. */
    private Intent message(String... keyValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Firebase Messaging skips message ids it has recently handled, so each intent gets a
        // fresh id from nanoTime.
        intent.putExtra("google.message_id", "m" + System.nanoTime());
        // Arguments are read as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
        return intent;
    }

    @Test
    public void anUpdateMessageIsStoredForTheUpdateDialog() {
        // setupService creates the service and runs its onCreate before the message is delivered.
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.handleIntent(message("update_msg", "Version 2 is out", "is_cancelable", "true", "app_url", "https://example.org/app"));

        SharedPreferences prefs = context.getSharedPreferences("share_preferences", 0);
        assertEquals("Version 2 is out", prefs.getString("update_msg", ""));
        // The string "true" must be stored as a boolean.
        assertTrue(prefs.getBoolean("is_cancelable", false));
        assertEquals("https://example.org/app", prefs.getString("app_url", ""));
    }

    @Test
    public void anAdMessagePostsTheNotificationEvenWhenItsImagesCannotLoad() {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.handleIntent(message("app_url", "https://example.org/other", "title", "Other app", "short_desc", "Try it",
                "long_desc", "A longer text", "id", "7", "icon", "https://example.invalid/icon.png", "feature", "https://example.invalid/feature.png"));
        // Runs the main-looper work the message queued. The icon and feature URLs use the .invalid
        // domain and never load, yet the notification must be posted.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the message's "id" value, 7.
        Notification posted = shadowOf(manager).getNotification(7);
        // The channel id is the message's title.
        assertEquals("Other app", posted.getChannelId());
        assertEquals(R.layout.notification_app, posted.contentView.getLayoutId());
        // Tapping the notification sends an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(posted.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void theSettingsSwitchTurnedOffPostsNoNotification() {
        // commit makes the switch's off state readable before the service handles the message.
        context.getSharedPreferences("share_preferences", 0).edit().putBoolean("notifications", false).commit();
        Robolectric.setupService(MessagingService.class).handleIntent(message("app_url", "https://example.org/other", "title", "Other app", "id", "7"));
        shadowOf(Looper.getMainLooper()).idle();
        // Zero posted notifications shows the switch blocked this one.
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
