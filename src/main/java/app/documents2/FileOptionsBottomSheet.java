/*
 * Bottom sheet offering bookmark, rename, shortcut, share, delete and file info for one document.
 * State is shared through statics: selectedFile, isBookmarked and actionCallback must hold the
 * file, the flag and the receiver before onViewCreated binds the listeners. Each row's listener
 * and coroutine reads these statics back instead of taking arguments. onCreateView applies the
 * saved app language, inflates the layout and checks that every required row exists. onViewCreated
 * then adds a layout listener, runs a screen action and binds the click listeners. Results leave
 * the sheet as ActionType values sent to actionCallback.
 */
package app.documents2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvinia.models.DocumentsModel;
import com.garvinia.utils.LocaleHelper;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.Locale;

import app.base.BaseBottomSheetFragment;
import app.binding.FileOptionsBinding;
import app.bottomsheet.BottomSheetLayoutListener;
import app.bottomsheet.LazyLambda;
import app.document.ui.ScreenActionLambda;
import app.documents.coroutines.DocumentsViewModel;
import app.nativead.ViewBinder;
import app.utils.AppUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;

import qc.d0_2;

public final class FileOptionsBottomSheet extends BaseBottomSheetFragment {
    /**
     * Static, so one receiver is shared by every sheet instance. Each code shown that invokes it
     * checks for null first.
     */
    public static Function1 actionCallback;
    /**
     * Read once in onViewCreated and fixed into the delete row's listener at that moment.
     */
    public static boolean isBookmarked;
    /**
     * Set in onCreateView only when every required view is found; bindClickListeners does nothing
     * while it is null.
     */
    public FileOptionsBinding binding;
    /**
     * Built on the first getHelper call by LazyLambda with this sheet. Synchronized mode makes
     * concurrent first calls share one instance.
     */
    public final Lazy helperLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLambda(this, 1));
    /**
     * Starts as an empty model, so reads made before any assignment do not meet null.
     */
    public static DocumentsModel selectedFile = new DocumentsModel();

    /**
     * z becomes the delete row's branch flag. The rename row gets values captured now, while the
     * other rows read selectedFile only when clicked.
     */
    public final void bindClickListeners(boolean z) {
        FileOptionsBinding fileOptionsBinding = this.binding;
        if (fileOptionsBinding != null) {
            // The clone, the name and the path are taken at bind time, so later changes to
            // selectedFile do not alter what the rename listener was given.
            final DocumentsModel copy = selectedFile.clone();
            final String fileName = selectedFile.getFileName();
            final String absolutePath = selectedFile.getAbsolutePath();
            // 0 serves both as the bookmark action code for SheetActionClickListener and as the
            // first argument to DocumentDialogListener.
            int i = 0;
            fileOptionsBinding.llBookmark.setOnClickListener(new SheetActionClickListener(this, i));  // Bookmark
            fileOptionsBinding.llRename.setOnClickListener(new DocumentDialogListener(i, this, fileName, absolutePath, copy)); // Rename
            fileOptionsBinding.llShortcut.setOnClickListener(new SheetActionClickListener(this, 1));  // Shortcut
            fileOptionsBinding.llShare.setOnClickListener(new SheetActionClickListener(this, 2));  // Share
            fileOptionsBinding.llDelete.setOnClickListener(new BookmarkToggleClickListener(z, this)); // Delete
            // SheetActionClickListener has no case for 3; the value falls to its default branch,
            // which shows the file info.
            fileOptionsBinding.llFileInfo.setOnClickListener(new SheetActionClickListener(this, 3));  // Info
        }
    }

    /**
     * The first call runs LazyLambda; every later call returns that same DocumentsViewModel.
     */
    public final DocumentsViewModel getHelper() {
        return (DocumentsViewModel) this.helperLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        d0_2.t(layoutInflater, "inflater");
        Context context = getContext();
        if (context != null) {
            // The saved language is applied before the layout is inflated below, so the change is
            // already in place when the rows are created.
            String language = LocaleHelper.INSTANCE.getLanguage(context);
            AppUtils.logMessage("BugsSept7: ", "bottom sheet sorting language: " + language, false);
            Locale locale = new Locale(language);
            // Locale.setDefault changes the default for the whole process, not just this sheet.
            Locale.setDefault(locale);
            Configuration configuration = getResources().getConfiguration();
            // The current configuration is copied and only its locale is changed, so other
            // settings carry over.
            Configuration configuration2 = new Configuration(configuration);
            configuration2.setLocale(locale);
            getResources().updateConfiguration(configuration2, getResources().getDisplayMetrics());
        }
        // Inflated with no parent; the root must be a ConstraintLayout for the cast further down.
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_sheet_list, null, false);
        // i is set before each lookup so the exception at the end can name the missing ID. For
        // example, if ll_rename is absent, i still holds R.id.ll_rename when the chain falls
        // through.
        int i = R.id.ll_bookmark;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
        if (linearLayoutCompat != null) {
            i = R.id.ll_delete;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
            if (linearLayoutCompat2 != null) {
                i = R.id.ll_file_info;
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
                if (linearLayoutCompat3 != null) {
                    i = R.id.ll_rename;
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
                    if (linearLayoutCompat4 != null) {
                        i = R.id.ll_share;
                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
                        if (linearLayoutCompat5 != null) {
                            i = R.id.ll_shortcut;
                            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBinder.findChildView(i, inflate);
                            if (linearLayoutCompat6 != null) {
                                i = R.id.tv_bookmark;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildView(i, inflate);
                                if (appCompatTextView != null) {
                                    i = R.id.tv_delete;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBinder.findChildView(i, inflate);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.tv_file_info;
                                        // tv_file_info is required to exist but is not kept in the
                                        // binding.
                                        if ((AppCompatTextView) ViewBinder.findChildView(i, inflate) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new FileOptionsBinding(constraintLayout, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, appCompatTextView, appCompatTextView2);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        d0_2.t(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // These steps run in order inside one catch. If the layout listener or the screen
            // action throws, the click listeners are never bound, and the exception is only
            // printed.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(view, this, 1));
            AppUtils.runIfFragmentActive(this, new ScreenActionLambda(this, 2));
            // isBookmarked is read at this point, so its value now decides the delete row's branch
            // until the view is created again.
            bindClickListeners(isBookmarked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
