/*
 * Function1 that puts three unrelated callbacks behind one class. kind chooses which one runs, and
 * five untyped refs hold what that callback captured. Kinds 0 and 1 take a DeletionItem and launch
 * a rename coroutine on the IO dispatcher, for FileOptionsBottomSheet or ReaderBottomSheet
 * respectively. They pair the old name, path and model held in the refs with the current name and
 * path read from that sheet's static file. Any other kind takes a LoadAdError from a banner load,
 * logs the failure, and then either asks for another source or reports an empty result.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.LoadAdError;
import com.dorrodex.newads.remote.NativeBannerRemote;
import com.garvinia.models.DocumentsModel;

import app.coroutines.CoroutineLauncher;
import app.deletion.DeletionItem;
import app.nativead.AdRefreshType;
import app.nativead.NativeAdLoaderKt;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class SheetResultLambda implements Function1 {
    /**
     * What each ref holds depends on kind. The casts in invoke assume the constructor was given
     * matching types; otherwise a ClassCastException is thrown.
     */
    public final Object ref0;
    public final Object ref1;
    public final Object ref2;
    public final Object ref3;
    public final Object ref4;
    /**
     * 0 and 1 pick the rename cases; any other value picks the ad failure case.
     */
    public final int kind;

    /**
     * Refs are stored in argument order, obj into ref0 through obj5 into ref4.
     */
    public SheetResultLambda(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.kind = i;
        this.ref0 = obj;
        this.ref1 = obj2;
        this.ref2 = obj3;
        this.ref3 = obj4;
        this.ref4 = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                FileOptionsBottomSheet fileOptionsBottomSheet = (FileOptionsBottomSheet) this.ref0;
                String oldTitle = (String) this.ref1;
                String oldPath = (String) this.ref2;
                View view = (View) this.ref3;
                DocumentsModel oldModel = (DocumentsModel) this.ref4;
                // The item is checked but not read; the new name and path come from the static
                // selectedFile instead.
                DeletionItem item = (DeletionItem) obj;
                d0_2.t(fileOptionsBottomSheet, "this$0");
                d0_2.t(oldTitle, "$oldTitle");
                d0_2.t(oldPath, "$oldPath");
                d0_2.t(oldModel, "$oldModel");
                d0_2.t(item, "it");
                AppUtils.logMessage("RenameNewBug: ", "------------------------- BottomSheet ---------------------------", false);
                // Read now, when the callback fires, whereas oldTitle and oldPath were captured by
                // whoever built this instance.
                String fileName = FileOptionsBottomSheet.selectedFile.getFileName();
                String absolutePath = FileOptionsBottomSheet.selectedFile.getAbsolutePath();
                // Old and new name and path travel together into SheetRenameCoroutine, along with
                // the view and the old model.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fileOptionsBottomSheet), Dispatchers.getIO(), null, new SheetRenameCoroutine(fileOptionsBottomSheet, oldTitle, oldPath, fileName, absolutePath, view, oldModel, null), 2);
                return unit;
            }
            case 1: {
                // Kind 1 uses the same slot layout as kind 0, but with a ReaderBottomSheet in
                // ref0, as the five-argument constructor below arranges.
                String oldTitle = (String) this.ref1;
                ReaderBottomSheet readerBottomSheet = (ReaderBottomSheet) this.ref0;
                String oldPath = (String) this.ref2;
                View view = (View) this.ref3;
                DocumentsModel oldModel = (DocumentsModel) this.ref4;
                DeletionItem item = (DeletionItem) obj;
                d0_2.t(oldTitle, "$oldTitle");
                d0_2.t(readerBottomSheet, "this$0");
                d0_2.t(oldPath, "$oldPath");
                d0_2.t(oldModel, "$oldModel");
                d0_2.t(item, "it");
                // The new values come from ReaderBottomSheet's static file, read at call time.
                String fileName = ReaderBottomSheet.file.getFileName();
                String absolutePath = ReaderBottomSheet.file.getAbsolutePath();
                AppUtils.logMessage("RenameNewBug: ", "oldTitle: ".concat(oldTitle), false);
                AppUtils.logMessage("RenameNewBug: ", "newTitle: " + ReaderBottomSheet.file.getFileName(), false);
                AppUtils.logMessage("RenameNewBug: ", "newPath: " + ReaderBottomSheet.file.getAbsolutePath(), false);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(readerBottomSheet), Dispatchers.getIO(), null, new ReaderRenameCoroutine(readerBottomSheet, oldTitle, oldPath, fileName, absolutePath, view, oldModel, null), 2);
                return unit;
            }
            default: {
                // In this case ref0 to ref4 hold the context, the remote banner settings, a
                // fallback request, a result callback and a response callback.
                Context context = (Context) this.ref0;
                NativeBannerRemote nativeBannerRemote = (NativeBannerRemote) this.ref1;
                Function0 needRequestOther = (Function0) this.ref2;
                Function1 resultInvoke = (Function1) this.ref3;
                Function2 requestResponse = (Function2) this.ref4;
                LoadAdError loadAdError = (LoadAdError) obj;
                d0_2.t(context, "$this_run");
                d0_2.t(nativeBannerRemote, "$remoteConfigInformation");
                d0_2.t(needRequestOther, "$needRequestOther");
                d0_2.t(resultInvoke, "$resultInvoke");
                d0_2.t(requestResponse, "$requestResponse");
                d0_2.t(loadAdError, "errorCode");
                NativeAdLoaderKt.logEvent(context, "BannerAd", "Loading Failed");
                // With an ad sequence of 1 another ad source is requested instead
                if (nativeBannerRemote.getAdSequence() == 1) {
                    needRequestOther.invoke();
                } else {
                    // Any other sequence ends the attempt here: for example, with a sequence of 2
                    // the result callback gets null and the response callback gets FALSE with
                    // BannerRefresh.
                    resultInvoke.invoke(null);
                    requestResponse.invoke(Boolean.FALSE, AdRefreshType.BannerRefresh);
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 1. It puts the reader sheet in ref0 and the two strings, the view and
     * the model in ref1 to ref4, matching the casts in the kind-1 case.
     */
    public SheetResultLambda(String str, ReaderBottomSheet readerBottomSheet, String str2, View view, DocumentsModel documentsModel) {
        this.kind = 1;
        this.ref1 = str;
        this.ref0 = readerBottomSheet;
        this.ref2 = str2;
        this.ref3 = view;
        this.ref4 = documentsModel;
    }
}
