/*
 * Opens a recent file from the home list in one of two viewer screens, or reports that it is
 * missing, when invoked with an Activity. If the file at fileEntity's path exists, a PDF MIME type
 * on applyEntity selects ViewPdf and any other type selects ReaderActivity. Both intents carry the
 * file as a DocumentsModel under "DOCUMENT" and false under "OPEN_ACTIVITY", and they add
 * "showBackPressInter" set to true only when showBackInter is set. A missing file produces a toast
 * and starts SaveRecentFileCoroutine on the fragment's lifecycle scope. The method always returns
 * Unit.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.files.OfficeMimeTypes;




import builders.CoroutineLauncher;

import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;

import app.utils.AppUtils;
import app.utils.Dispatchers;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;



import java.io.File;

import helpers.AdShownFlags;



public final class OpenFileCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Gives the path that is checked on disk and the data turned into the DocumentsModel extra.
     */
    public final RecentFilesEntity fileEntity;
    /**
     * Used only for its MIME type, which chooses between the PDF viewer and the general reader.
     */
    public final RecentFilesEntity applyEntity;
    /**
     * When true, each intent carries a third extra, showBackPressInter set to true; when false,
     * that key is left out entirely rather than set to false.
     */
    public final boolean showBackInter;
    public final HomeFragment owner;

    public OpenFileCallback(RecentFilesEntity fileEntity, RecentFilesEntity applyEntity, boolean showBackInter, HomeFragment owner) {
        this.fileEntity = fileEntity;
        this.applyEntity = applyEntity;
        this.showBackInter = showBackInter;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Activity argument throws ClassCastException here; null passes the cast but fails
        // the not-null check on activity below.
        Activity activity = (Activity) value;
        boolean isActive = HomeFragment.isActive;
        RecentFilesEntity fileEntity = this.fileEntity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileEntity, "$recentFilesEntity");
        RecentFilesEntity applyEntity = this.applyEntity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyEntity, "$this_apply");
        HomeFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The file is checked on disk at every call, so a file deleted after the list was shown
        // goes to the missing-file branch.
        if (new File(fileEntity.getAbsolutePath()).exists()) {
            // areEqual handles null, so a null MIME type compares unequal and opens
            // ReaderActivity.
            boolean isPdf = kotlin.jvm.internal.Intrinsics.areEqual(applyEntity.getFileMimeType(), OfficeMimeTypes.PDF_MIME);
            boolean showBackInter = this.showBackInter;
            if (isPdf) {
                if (showBackInter) {
                    kotlin.Pair[] pairs = new kotlin.Pair[3];
                    DocumentsModel model = AdShownFlags.toDocumentsModel(fileEntity);
                    pairs[0] = new kotlin.Pair("DOCUMENT", model);
                    Boolean openActivity = Boolean.FALSE;
                    pairs[1] = new kotlin.Pair("OPEN_ACTIVITY", openActivity);
                    Boolean showBackPress = Boolean.TRUE;
                    pairs[2] = new kotlin.Pair("showBackPressInter", showBackPress);
                    Intent intent = new Intent(activity, ViewPdf.class);
                    AppUtils.putIntentExtras(intent, pairs);
                    activity.startActivity(intent);
                    // Called right after startActivity, so the new screen slides in from the right
                    // while the current one slides out to the left.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    DocumentsModel model = AdShownFlags.toDocumentsModel(fileEntity);
                    pairs[0] = new kotlin.Pair("DOCUMENT", model);
                    Boolean openActivity = Boolean.FALSE;
                    pairs[1] = new kotlin.Pair("OPEN_ACTIVITY", openActivity);
                    Intent intent = new Intent(activity, ViewPdf.class);
                    AppUtils.putIntentExtras(intent, pairs);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } else if (showBackInter) {
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                DocumentsModel model = AdShownFlags.toDocumentsModel(fileEntity);
                pairs[0] = new kotlin.Pair("DOCUMENT", model);
                Boolean openActivity = Boolean.FALSE;
                pairs[1] = new kotlin.Pair("OPEN_ACTIVITY", openActivity);
                Boolean showBackPress = Boolean.TRUE;
                pairs[2] = new kotlin.Pair("showBackPressInter", showBackPress);
                Intent intent = new Intent(activity, ReaderActivity.class);
                AppUtils.putIntentExtras(intent, pairs);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                DocumentsModel model = AdShownFlags.toDocumentsModel(fileEntity);
                pairs[0] = new kotlin.Pair("DOCUMENT", model);
                Boolean openActivity = Boolean.FALSE;
                pairs[1] = new kotlin.Pair("OPEN_ACTIVITY", openActivity);
                Intent intent = new Intent(activity, ReaderActivity.class);
                AppUtils.putIntentExtras(intent, pairs);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            // The toast text comes from string resources, so the message follows the device
            // language.
            String message = activity.getString(R.string.file_doesnt_exists);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(activity, message);
            // The same fileEntity is passed to SaveRecentFileCoroutine, which runs on the IO
            // dispatcher joined with asyncRunner in the fragment's lifecycle scope and is
            // cancelled when that lifecycle ends.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.IO.plus(owner.asyncRunner), null, new SaveRecentFileCoroutine(owner, fileEntity, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
