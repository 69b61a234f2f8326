/*
 * Opens a document in a viewer screen after setting the app-open ad flag: PDFs go to ViewPdf and
 * every other type goes to ReaderActivity, with the document and its options passed as intent
 * extras. The int variant chooses between the plain path (0) and one that also preloads the
 * file-open interstitial and adds showBackPressInter. Both paths end with the same slide
 * transition.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.files.OfficeMimeTypes;

import kotlin.jvm.functions.Function0;

import qc.d0_2;

import app.utils.AppUtils;

public final class OpenDocumentAction implements Function0 {
    public final int variant;
    public final Activity activity;
    public final DocumentsModel documentModel;
    public final boolean fromAsset;
    public final boolean loadBpAd;

    /**
     * Argument order matters: the first boolean becomes loadBpAd and the second fromAsset, the
     * reverse of the order the fields are declared in.
     */
    public OpenDocumentAction(DocumentsModel documentsModel, Activity activity, boolean z, boolean z2, int i) {
        this.variant = i;
        this.documentModel = documentsModel;
        this.activity = activity;
        this.loadBpAd = z;
        this.fromAsset = z2;
    }

    @Override
    public final Object invoke() {
        DocumentsModel documentsModel = this.documentModel;
        Activity activity = this.activity;
        boolean z = this.loadBpAd;
        boolean z2 = this.fromAsset;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                d0_2.t(documentsModel, "$documentModel");
                d0_2.t(activity, "$mActivity");
                // The app-open manager may be null; in that case the flag is not set, and the
                // document still opens.
                AppOpenManager appOpenManager = BaseApp.appOpenManager;
                if (appOpenManager != null) {
                    appOpenManager.setShouldShowAd(true);
                }
                // Only a MIME type matching OfficeMimeTypes.PDF_MIME takes the ViewPdf route.
                // isFromAsset is sent only on that route, because ReaderActivity intents never
                // carry it.
                if (d0_2.g(documentsModel.getFileMimeType(), OfficeMimeTypes.PDF_MIME)) {
                    AppUtils.logDocumentReaderMessage("Pdf file clicked list");
                    Pair[] pairArr = new Pair[4];
                    pairArr[0] = new Pair("DOCUMENT", documentsModel);
                    // OPEN_ACTIVITY is false in all four intents, whatever the variant or file
                    // type.
                    pairArr[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                    pairArr[2] = new Pair("LOAD_BP_AD", Boolean.valueOf(z));
                    pairArr[3] = new Pair("isFromAsset", Boolean.valueOf(z2));
                    Intent intent = new Intent(activity, (Class<?>) ViewPdf.class);
                    AppUtils.putIntentExtras(intent, pairArr);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                } else {
                    AppUtils.logDocumentReaderMessage("other file clicked list");
                    Pair[] pairArr2 = new Pair[3];
                    pairArr2[0] = new Pair("DOCUMENT", documentsModel);
                    pairArr2[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                    pairArr2[2] = new Pair("LOAD_BP_AD", Boolean.valueOf(z));
                    Intent intent2 = new Intent(activity, (Class<?>) ReaderActivity.class);
                    AppUtils.putIntentExtras(intent2, pairArr2);
                    activity.startActivity(intent2);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                }
            default:
                d0_2.t(documentsModel, "$documentModel");
                d0_2.t(activity, "$mActivity");
                AppOpenManager appOpenManager2 = BaseApp.appOpenManager;
                if (appOpenManager2 != null) {
                    appOpenManager2.setShouldShowAd(true);
                }
                // The interstitial load is requested before any intent is built, for PDFs and for
                // other files alike.
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_FILE_OPEN);
                if (d0_2.g(documentsModel.getFileMimeType(), OfficeMimeTypes.PDF_MIME)) {
                    AppUtils.logDocumentReaderMessage("Pdf file clicked list");
                    Pair[] pairArr3 = new Pair[5];
                    pairArr3[0] = new Pair("DOCUMENT", documentsModel);
                    pairArr3[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                    pairArr3[2] = new Pair("LOAD_BP_AD", Boolean.valueOf(z));
                    pairArr3[3] = new Pair("isFromAsset", Boolean.valueOf(z2));
                    // showBackPressInter is the fifth extra for PDFs and the fourth for other
                    // files, and it is only ever true. For example, a bundled-sample PDF with
                    // variant 1 carries DOCUMENT, OPEN_ACTIVITY=false, LOAD_BP_AD,
                    // isFromAsset=true and showBackPressInter=true.
                    pairArr3[4] = new Pair("showBackPressInter", Boolean.TRUE);
                    Intent intent3 = new Intent(activity, (Class<?>) ViewPdf.class);
                    AppUtils.putIntentExtras(intent3, pairArr3);
                    activity.startActivity(intent3);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                } else {
                    AppUtils.logDocumentReaderMessage("other file clicked list");
                    Pair[] pairArr4 = new Pair[4];
                    pairArr4[0] = new Pair("DOCUMENT", documentsModel);
                    pairArr4[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                    pairArr4[2] = new Pair("LOAD_BP_AD", Boolean.valueOf(z));
                    pairArr4[3] = new Pair("showBackPressInter", Boolean.TRUE);
                    Intent intent4 = new Intent(activity, (Class<?>) ReaderActivity.class);
                    AppUtils.putIntentExtras(intent4, pairArr4);
                    activity.startActivity(intent4);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                }
        }
        return unit;
    }
}
