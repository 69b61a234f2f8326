/*
 * Tests UpdateDialogManager.showUpdateDialog against what is stored in "share_preferences". A
 * stored update message gives a non-cancelable dialog whose positive button opens the stored URL,
 * and no message gives no dialog. Each call also queues Firebase topic operations. setUp
 * initialises Firebase for the application and clears MessageCache.instance, so a cache built on
 * an earlier test's preferences is not reused.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.notifications.firebase.services.MessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The topic calls made by showUpdateDialog need a default FirebaseApp to exist first.
        FirebaseApp.initializeApp(context);
        app.notify.MessageCache.instance = null;
    }

    @Test
    public void aStoredUpdateMessageShowsTheUpdateDialogAndItsButtonOpensTheStorePage() {
        // commit writes synchronously, so all three values are in place before showUpdateDialog
        // reads them.
        context.getSharedPreferences("share_preferences", 0).edit()
                .putString("update_msg", "Version 2 is out").putBoolean("is_cancelable", false)
                .putString("app_url", "https://example.org/app").commit();
        UpdateDialogManager.showUpdateDialog(context);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        assertEquals(context.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The stored is_cancelable false must reach the dialog.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.btn_positive).performClick();
        // The store page is started from the application context, so the start is recorded on the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/app", opened.getDataString());
    }

    @Test
    public void noStoredMessageShowsNoDialog() {
        UpdateDialogManager.showUpdateDialog(context);
        // getLatestDialog is null when no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theTopicsAreSubscribedAndUnsubscribedAtStart() throws Exception {
        UpdateDialogManager.showUpdateDialog(context);
        // Firebase queues topic operations until it has a token; the queue is what the start leaves.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Runs up to 50 rounds of a 100 ms real sleep, each followed by a looper idle, about five
        // seconds at most. Firebase's work runs on background threads that Robolectric's clock
        // does not drive.
        for (int i = 0; i < 50; i++) { try { Thread.sleep(100); } catch (InterruptedException e) { } shadowOf(android.os.Looper.getMainLooper()).idle(); }
        // The assertion message is the queue itself, so a failure prints what was queued. Per the
        // test's name, document_reader is expected as a subscribe entry and test_app as an
        // unsubscribe entry.
        String queue = context.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!document_reader"));
        assertTrue(queue, queue.contains("U!test_app"));
    }
}
