/*
 * Builds the reader's bottom-sheet menu. onCreateView applies the saved app language, inflates the
 * layout and binds its 22 child views; onViewCreated then wires each entry to a
 * BottomSheetClickListener whose index selects the action. The static callback, viewModel and file
 * are what the listeners and RenameFileCoroutine act on. show(model) fills them from a
 * ReaderActivity host before showing, and onAttach registers an observer that clears callback and
 * viewModel when the hosting activity is destroyed.
 */
package app.documents2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.garvinia.models.DocumentsModel;
import com.garvinia.utils.LocaleHelper;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.Locale;

import app.actions.ActionType;
import app.ads.config.LazyDependencyViewModel;
import app.binding.BottomSheetViewPdfBinding;
import app.document.ui.ScreenActionLambda;
import app.documents.coroutines.DocumentsViewModel;
import base.GlobalLayoutListener;
import app.bottomsheet.LazyLambda;
import app.preferences.AppPreferences;
import sheet.BaseBottomSheet;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * callback, viewModel and file are static. Callers set them before showing, and they outlive each
 * instance, until the viewer that set them is destroyed.
 */
public final class ReaderBottomSheet extends BaseBottomSheet {
    /**
     * Receives each menu action with its payload: a Boolean flag, Unit for dark mode, or the new
     * name for RENAME.
     */
    public static Function2<? super ActionType, Object, Unit> callback;
    /**
     * Set only when onCreateView found every child view. setupClickListeners does nothing while it
     * is null.
     */
    public BottomSheetViewPdfBinding binding;
    /**
     * These three fields are filled by the listener's delete, go-to and rename branches. Each
     * stays null before a tap or when the tapped view had no context.
     */
    public Dialog deleteDialog;
    public Dialog goToDialog;
    public Dialog renameDialog;
    /**
     * Source of the orientation and reading-mode state that the listener reads. The onAttach
     * observer clears it together with callback.
     */
    public static LazyDependencyViewModel viewModel;
    /**
     * Starts as a DocumentsModel built from default arguments, so the field is non-null until a
     * caller assigns a document. The onAttach observer never clears it.
     */
    public static DocumentsModel file = new DocumentsModel(null, null, null, null, null, null, 0L, 0, 0, 511, null);

    /** Kotlin callers read callback and file through Companion. */
    public static final Statics Companion = new Statics();

    /**
     * The getters read the static fields at call time, so they return the latest assignment rather
     * than a value captured when Companion was created.
     */
    public static final class Statics {
        public Function2<? super ActionType, Object, Unit> getCallback() {
            return callback;
        }

        public DocumentsModel getFile() {
            return file;
        }
    }
    /**
     * Created on the first getFileActions() call, under a lock, by LazyLambda with index 2.
     */
    public final Lazy<?> documentsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLambda(this, 2));
    /** The reader that opens the sheet with show(model); null when a viewer sets the static fields itself. */
    private android.app.Activity host;
    /** Dialogs opened from the sheet that the reader dismisses when it goes away. */
    public Dialog detailsDialog;
    public Dialog progressDialog;

    public ReaderBottomSheet() {
    }

    /**
     * Only this constructor sets host, which show(model) needs.
     */
    public ReaderBottomSheet(android.app.Activity activity) {
        this.host = activity;
    }

    /** The sheet's own dialog while it shows. */
    public final Dialog getMenuDialog() {
        return getDialog();
    }

    /** Shows the sheet for the reader's document with the reader's view model and action handler, as ReaderActivityAction 8 does. */
    public final void show(DocumentsModel model) {
        // host must be a ReaderActivity. With the no-argument constructor it is null and
        // reader.getViewModel() throws; any other Activity fails the cast.
        com.weldaren.views.activities.ReaderActivity reader = (com.weldaren.views.activities.ReaderActivity) host;
        // The statics are assigned before show(...) commits the fragment, so onAttach, which runs
        // afterwards, captures this callback for its destroy check.
        file = model;
        viewModel = reader.getViewModel();
        callback = new app.ui.callbacks.ReaderActionHandler(reader, 0);
        show(reader.getSupportFragmentManager(), null);
    }

    /**
     * Indices must match the cases in BottomSheetClickListener.onClick. Delete uses 10, which
     * lands in that switch's default branch, and go-to uses 1 although it is wired last.
     */
    public final void setupClickListeners() {
        BottomSheetViewPdfBinding bottomSheetViewPdfBinding = this.binding;
        if (bottomSheetViewPdfBinding != null) {
            bottomSheetViewPdfBinding.llFileInfo.setOnClickListener(new BottomSheetClickListener(this, 0));
            bottomSheetViewPdfBinding.llHorizontalView.setOnClickListener(new BottomSheetClickListener(this, 2));
            bottomSheetViewPdfBinding.llReadingView.setOnClickListener(new BottomSheetClickListener(this, 3));
            bottomSheetViewPdfBinding.llDarkMode.setOnClickListener(new BottomSheetClickListener(this, 4));
            bottomSheetViewPdfBinding.llBookmark.setOnClickListener(new BottomSheetClickListener(this, 5));
            bottomSheetViewPdfBinding.llPrint.setOnClickListener(new BottomSheetClickListener(this, 6));
            bottomSheetViewPdfBinding.llShare.setOnClickListener(new BottomSheetClickListener(this, 7));
            bottomSheetViewPdfBinding.llShortcut.setOnClickListener(new BottomSheetClickListener(this, 8));
            bottomSheetViewPdfBinding.llRename.setOnClickListener(new BottomSheetClickListener(this, 9));
            bottomSheetViewPdfBinding.llDelete.setOnClickListener(new BottomSheetClickListener(this, 10));
            bottomSheetViewPdfBinding.llGoto.setOnClickListener(new BottomSheetClickListener(this, 1));
        }
    }

    /**
     * Casts the lazy value. The first call creates the instance, which RenameFileCoroutine then
     * marks for reload.
     */
    public final DocumentsViewModel getFileActions() {
        return (DocumentsViewModel) this.documentsViewModel.getValue();
    }

    @Override
    public final int getTheme() {
        // Picks the night or light sheet style from the dark-mode preference as it stands when the
        // framework asks.
        return AppPreferences.isDarkMode() ? R.style.AppBottomSheetDialogThemeNight : R.style.AppBottomSheetDialogThemeLight;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language before inflating, so the layout's strings resolve in it.
        // Locale.setDefault changes the default for the whole process, not just this sheet.
        Context context = getContext();
        if (context != null) {
            String language = LocaleHelper.INSTANCE.getLanguage(context);
            AppUtils.logMessage("BugsSept7: ", "bottom sheet sorting language: " + language, false);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(locale);
            // Updates the fragment's Resources in place. With a null context this step is skipped
            // and the layout inflates with the current configuration.
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        // Inflated without a parent, so no container layout params apply. The root must be a
        // NestedScrollView, or the cast further down throws ClassCastException.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_view_pdf, null, false);
        int id;
        // Resolve every child view; the first missing one aborts with its resource name
        missingId:
        {
            // id is assigned before each lookup, so after a break it names the view that was
            // missing. For example, a layout without ll_print breaks with id equal to
            // R.id.ll_print.
            id = R.id.ll_bookmark;
            LinearLayoutCompat llBookmark = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_bookmark, view);
            if (llBookmark == null) {
                break missingId;
            }
            id = R.id.ll_dark_mode;
            LinearLayoutCompat llDarkMode = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_dark_mode, view);
            if (llDarkMode == null) {
                break missingId;
            }
            id = R.id.ll_delete;
            LinearLayoutCompat llDelete = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_delete, view);
            if (llDelete == null) {
                break missingId;
            }
            id = R.id.ll_file_info;
            LinearLayoutCompat llFileInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_file_info, view);
            if (llFileInfo == null) {
                break missingId;
            }
            id = R.id.ll_goto;
            LinearLayoutCompat llGoto = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_goto, view);
            if (llGoto == null) {
                break missingId;
            }
            id = R.id.ll_horizontal_view;
            LinearLayoutCompat llHorizontalView = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_horizontal_view, view);
            if (llHorizontalView == null) {
                break missingId;
            }
            id = R.id.ll_print;
            LinearLayoutCompat llPrint = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_print, view);
            if (llPrint == null) {
                break missingId;
            }
            id = R.id.ll_reading_view;
            LinearLayoutCompat llReadingView = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_reading_view, view);
            if (llReadingView == null) {
                break missingId;
            }
            id = R.id.ll_rename;
            LinearLayoutCompat llRename = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_rename, view);
            if (llRename == null) {
                break missingId;
            }
            id = R.id.ll_share;
            LinearLayoutCompat llShare = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_share, view);
            if (llShare == null) {
                break missingId;
            }
            id = R.id.ll_shortcut;
            LinearLayoutCompat llShortcut = (LinearLayoutCompat) ViewBindings.findChildViewById(R.id.ll_shortcut, view);
            if (llShortcut == null) {
                break missingId;
            }
            id = R.id.tv_bookmark;
            AppCompatTextView tvBookmark = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_bookmark, view);
            if (tvBookmark == null) {
                break missingId;
            }
            id = R.id.tv_dark_mode;
            AppCompatTextView tvDarkMode = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_dark_mode, view);
            if (tvDarkMode == null) {
                break missingId;
            }
            id = R.id.tv_delete;
            AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_delete, view);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tv_file_info;
            AppCompatTextView tvFileInfo = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_file_info, view);
            if (tvFileInfo == null) {
                break missingId;
            }
            id = R.id.tvGoToPage;
            AppCompatTextView tvGoToPage = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tvGoToPage, view);
            if (tvGoToPage == null) {
                break missingId;
            }
            id = R.id.tv_horizontal_view;
            AppCompatTextView tvHorizontalView = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_horizontal_view, view);
            if (tvHorizontalView == null) {
                break missingId;
            }
            id = R.id.tv_print;
            AppCompatTextView tvPrint = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_print, view);
            if (tvPrint == null) {
                break missingId;
            }
            id = R.id.tv_reading_view;
            AppCompatTextView tvReadingView = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_reading_view, view);
            if (tvReadingView == null) {
                break missingId;
            }
            id = R.id.tvRename;
            AppCompatTextView tvRename = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tvRename, view);
            if (tvRename == null) {
                break missingId;
            }
            id = R.id.tv_share;
            AppCompatTextView tvShare = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_share, view);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tvShortcut;
            AppCompatTextView tvShortcut = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tvShortcut, view);
            if (tvShortcut == null) {
                break missingId;
            }
            // Reached only when all 22 lookups succeeded. The binding then holds the root and
            // every child, and the root is returned as the fragment's view.
            NestedScrollView root = (NestedScrollView) view;
            this.binding = new BottomSheetViewPdfBinding(root, llBookmark, llDarkMode, llDelete, llFileInfo,
                    llGoto, llHorizontalView, llPrint, llReadingView, llRename, llShare, llShortcut,
                    tvBookmark, tvDarkMode, tvDelete, tvFileInfo, tvGoToPage, tvHorizontalView,
                    tvPrint, tvReadingView, tvRename, tvShare, tvShortcut);
            return root;
        }
        // Reached only through a break, with id naming the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAttach(Context context) {
        // Captures the callback as it is at attach time, which show(model) or another caller must
        // have set beforehand.
        super.onAttach(context);
        // The statics go with the viewer that set them, so they do not keep it once it is
        // destroyed.
        Function2<? super ActionType, Object, Unit> shown = callback;
        requireActivity().getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            // Clears only when the callback is still the one captured here, so a later viewer that
            // assigned its own callback keeps its statics. When no callback was set at attach,
            // nothing is cleared. Each attach adds one observer.
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && shown != null && callback == shown) {
                callback = null;
                viewModel = null;
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception in these steps is printed and swallowed, so the sheet still shows. A throw
        // before setupClickListeners leaves the entries without click listeners.
        try {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, this, 2));
            AppUtils.runIfFragmentActive(this, new ScreenActionLambda(this, 3));
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
