/*
 * Wraps one document and its home fragment so that, when given an activity, it asks AdManager to
 * show the file-open interstitial. It passes two OpenDocumentAction callbacks (variants 0 and 1)
 * that share the same document, activity and two flags, plus a FragmentSupplier of variant 11
 * bound to the fragment.
 */
package app.home;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garvinia.models.DocumentsModel;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DocumentOpenAction implements Function1 {
    public final HomeFragment owner;
    public final DocumentsModel documentModel;
    public final boolean showInterstitial;
    public final boolean keepOpen;

    /**
     * The first boolean is stored in keepOpen and the second in showInterstitial, and invoke
     * forwards them in that same order.
     */
    public DocumentOpenAction(HomeFragment homeFragment, DocumentsModel documentsModel, boolean z, boolean z2) {
        this.documentModel = documentsModel;
        this.keepOpen = z;
        this.showInterstitial = z2;
        this.owner = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.keepOpen;
        boolean z2 = this.showInterstitial;
        Activity activity = (Activity) obj;
        DocumentsModel documentsModel = this.documentModel;
        NullChecks.checkParameter(documentsModel, "$documentModel");
        HomeFragment homeFragment = this.owner;
        NullChecks.checkParameter(homeFragment, "this$0");
        NullChecks.checkParameter(activity, "mActivity");
        // The activity is cast to AppCompatActivity, so any other activity type throws
        // ClassCastException here, before any ad request.
        AdManager.showFromActivity(AdManager.INSTANCE, (AppCompatActivity) activity, AdConfigManager.INTER_FILE_OPEN, new OpenDocumentAction(documentsModel, activity, z, z2, 0), new FragmentSupplier(homeFragment, 11), new OpenDocumentAction(documentsModel, activity, z, z2, 1), 240);
        return Unit.INSTANCE;
    }
}
