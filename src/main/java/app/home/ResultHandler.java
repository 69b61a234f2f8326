package app.home;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The home screen's activity results (kind 6: back from DocumentDetails). DocumentDetails returns OK
 * after a file was renamed there, and the home lists then reload.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;
    public final int kind;

    public ResultHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.reloadDocuments();
        }
    }
}
