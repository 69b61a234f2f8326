/*
 * Opens a tapped document in a viewer, and the integer mode decides which screen owns the tap. In
 * mode 0 the owner is a DocumentDetails activity. It starts ViewPdf for PDFs or ReaderActivity for
 * anything else, passing the document and ad flags as intent extras. Any other mode treats the
 * owner as a HomeFragment, switches off the app-open ad flag and hands the document to
 * DocumentOpenAction. Every branch returns Unit.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.DocumentDetails;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.garvinia.models.DocumentsModel;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import app.files.OfficeMimeTypes;
import app.home.HomeFragment;
import app.home.DocumentOpenAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

public final class DocumentClickCallback implements Function3 {
    /**
     * Mode 0 means the owner is a DocumentDetails activity and every other value means a
     * HomeFragment, so a mismatched owner fails with a ClassCastException inside invoke.
     */
    public final int mode;
    public final Object owner;

    public DocumentClickCallback(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    /**
     * Expects a DocumentsModel and two Booleans; a null in either Boolean slot throws while
     * unboxing, before the Kotlin null checks run.
     */
    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                int DEFAULT_INT = DocumentDetails.DEFAULT_INT;
                DocumentDetails documentDetails = (DocumentDetails) owner;
                DocumentsModel documentDetail = (DocumentsModel) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                boolean booleanValue2 = ((Boolean) third).booleanValue();
                Intrinsics.checkNotNullParameter(documentDetails, "this$0");
                Intrinsics.checkNotNullParameter(documentDetail, "documentDetail");
                String fileMimeType = documentDetail.getFileMimeType();
                String str = OfficeMimeTypes.PDF_MIME;
                // areEqual accepts a null MIME type, so a document without one takes the non-PDF
                // branch and opens in ReaderActivity.
                if (Intrinsics.areEqual(fileMimeType, str)) {
                    AppUtils.logDocumentReaderMessage("Pdf file clicked list");
                    Intent intent = new Intent(documentDetails, ViewPdf.class);
                    // The third argument travels only as isFromAsset to ViewPdf; the
                    // ReaderActivity intent below carries no such extra.
                    AppUtils.putIntentExtras(intent, new Pair[]{new Pair("DOCUMENT", documentDetail), new Pair("OPEN_ACTIVITY", false), new Pair("LOAD_BP_AD", Boolean.valueOf(booleanValue)), new Pair("isFromAsset", Boolean.valueOf(booleanValue2)), new Pair("showBackPressInter", Boolean.TRUE)});
                    documentDetails.startActivity(intent);
                    // The slide transition is set right after startActivity so that it applies to
                    // the launch just made.
                    documentDetails.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    AppUtils.logDocumentReaderMessage("other file clicked list");
                    Intent intent2 = new Intent(documentDetails, ReaderActivity.class);
                    AppUtils.putIntentExtras(intent2, new Pair[]{new Pair("DOCUMENT", documentDetail), new Pair("OPEN_ACTIVITY", false), new Pair("LOAD_BP_AD", Boolean.valueOf(booleanValue)), new Pair("showBackPressInter", Boolean.TRUE)});
                    documentDetails.startActivity(intent2);
                    documentDetails.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return unit;
            default:
                boolean isActive = HomeFragment.isActive;
                HomeFragment homeFragment = (HomeFragment) owner;
                DocumentsModel documentDetail2 = (DocumentsModel) first;
                boolean booleanValue3 = ((Boolean) second).booleanValue();
                boolean booleanValue4 = ((Boolean) third).booleanValue();
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(documentDetail2, "documentDetail");
                AppOpenManager appOpenManager = BaseApp.appOpenManager;
                if (appOpenManager != null) {
                    // Clears the app-open ad flag before the document opens; when BaseApp holds no
                    // manager this step is skipped without error.
                    appOpenManager.setShouldShowAd(false);
                }
                // The open is handed to DocumentOpenAction, which receives the fragment, the
                // document and both flags unchanged, and goes through runIfFragmentActive rather
                // than running directly.
                AppUtils.runIfFragmentActive(homeFragment, new DocumentOpenAction(homeFragment, documentDetail2, booleanValue3, booleanValue4));
                return unit;
        }
    }
}
