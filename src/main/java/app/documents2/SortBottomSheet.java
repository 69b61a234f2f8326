/*
 * Bottom sheet for choosing the sort order, the sort field and list or grid display. onCreateView
 * applies the saved app language to resources, inflates the layout and gathers every required view
 * into RadioOptionsBinding, throwing if one is missing. onViewCreated then copies HomeViewModel
 * state into the controls with syncUi, and only afterwards does bindListeners attach the handlers.
 * The sort-field buttons span two RadioGroups, which onCheckedChanged keeps acting as one while
 * remembering the last chosen id. The static fields carry settings and hooks from the opening
 * screen into whichever instance is shown.
 */
package app.documents2;

import app.utils.AppUtils;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.jv;
import com.garvinia.utils.LocaleHelper;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.Locale;

import app.ads.config.HomeViewModel;
import app.binding.RadioOptionsBinding;
import app.document.ui.FragmentSource;
import base.GlobalLayoutListener;


import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import qc.d0_2;
import sheet.BaseBottomSheet;

public final class SortBottomSheet extends BaseBottomSheet implements RadioGroup.OnCheckedChangeListener {

    /**
     * When true, syncUi disables the by-type button. Because it is static, it must be set before
     * the sheet's view is created, and it stays set for later sheets.
     */
    public static boolean sortDisabled = false;


    public static kotlin.jvm.functions.Function0 onDismiss;
    /** Run by Apply (ClickHandler 0) before the sheet closes; the opening screen sets it. */
    public static kotlin.jvm.functions.Function0 callback;
    /**
     * Id last passed to onCheckedChanged; it stays 0 until a sort button changes after the
     * listeners are bound.
     */
    public int checkedId = 0;

    /**
     * Resolved on the first getViewModel call. NONE mode takes no lock, so access belongs on the
     * main thread.
     */
    public final kotlin.Lazy viewModel$delegate;

    /**
     * Null until onCreateView finds every view; each method that reads it returns early while it
     * is null.
     */
    public RadioOptionsBinding binding;

    public SortBottomSheet() {
        super();

        // Passed to ViewModelResolver as the owner supplier for the HomeViewModel.
        FragmentSource ownerProducer = new FragmentSource(this, 1);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = LazyKt.lazy(mode,
                new ViewModelResolver(this, ownerProducer, null, 0));
    }

    /**
     * Attaches the close, list, grid and Apply click handlers and makes this sheet the listener
     * for both sort-field groups. onViewCreated calls it after syncUi so the initial checks never
     * reach onCheckedChanged.
     */
    public final void bindListeners() {
        RadioOptionsBinding b = binding;
        if (b == null) return;

        AppCompatImageView ivClose = b.imageIcon;
        ivClose.setOnClickListener(new DialogClickListener(this, 0));

        RadioGroup groupOne = b.groupOne;
        RadioGroup groupTwo = b.groupTwo;
        groupOne.setOnCheckedChangeListener(this);
        groupTwo.setOnCheckedChangeListener(this);

        AppCompatCheckedTextView listViewBtn = b.checkedTwo;
        listViewBtn.setOnClickListener(new DialogClickListener(this, 1));

        AppCompatCheckedTextView gridViewBtn = b.checkedOne;
        gridViewBtn.setOnClickListener(new DialogClickListener(this, 2));

        AppCompatTextView applyBtn = b.titleText;
        applyBtn.setOnClickListener(new ClickHandler(0, this, b));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }

    /**
     * True checks checkedTwo and unchecks checkedOne, and false does the reverse, so exactly one
     * display option is checked. The posted runnable runs after the current UI work on the view's
     * thread.
     */
    public final void setGridView(boolean isListView) {
        RadioOptionsBinding b = binding;
        if (b == null) return;

        b.checkedTwo.setChecked(isListView);
        AppCompatCheckedTextView checkedLv = b.checkedOne;
        checkedLv.setChecked(!isListView);

        checkedLv.post(new jv(2, b, isListView));
    }

    /**
     * Copies the view model's current order, display mode and sort field into the controls without
     * firing listeners, since bindListeners runs afterwards.
     */
    public final void syncUi() {
        RadioOptionsBinding b = binding;
        if (b == null) return;

        HomeViewModel vm = getViewModel();

        // radioOne is checked on the first branch; any other value, including null, falls to
        // radioSix.
        if (d0_2.g(vm.sortAscending.getValue(), Boolean.TRUE)) {
            b.radioOne.setChecked(true);
        } else {
            b.radioSix.setChecked(true);
        }

        AppCompatRadioButton genericFileBtn = b.radioFive;
        // The by-type button is only enabled or disabled here. A saved "mime_type" sort still
        // checks it below, even while it is disabled.
        genericFileBtn.setEnabled(!sortDisabled);

        Boolean isList = (Boolean) vm.viewAsGrid.getValue();
        // A null display setting defaults to true, which checks checkedTwo.
        setGridView(isList != null ? isList.booleanValue() : true);

        String sortBy = (String) vm.sortBy.getValue();
        // A null or unknown key leaves the sort-field buttons as laid out. For example, "_size"
        // checks radioFour, while any other unlisted string checks nothing.
        if (sortBy != null) {
            switch (sortBy) {
                case "date_modified":
                    b.radioTwo.setChecked(true);
                    break;

                case "_display_name":
                    b.radioThree.setChecked(true);
                    break;

                case "mime_type":
                    genericFileBtn.setChecked(true);
                    break;

                case "_size":
                    b.radioFour.setChecked(true);
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Records the chosen id and clears the other sort-field group, so only one field stays
     * selected across both. For example, picking a button in rg_sort_by_name_date sets checkedId
     * to its id and clears groupTwo. A change in any other group, or a null group, clears groupOne
     * instead.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioOptionsBinding b = binding;
        if (b == null) return;

        this.checkedId = checkedId;

        boolean isGroupOne = group != null && group.getId() == R.id.rg_sort_by_name_date;

        // Only one of the two sort groups keeps a selection; clear the other without re-triggering this listener.
        if (isGroupOne) {
            RadioGroup groupTwo = b.groupTwo;
            // clearCheck reports a change with id -1. Without detaching first, that callback would
            // overwrite checkedId with -1 and then clear the group the user just chose.
            groupTwo.setOnCheckedChangeListener(null);
            groupTwo.clearCheck();
            groupTwo.setOnCheckedChangeListener(this);
        } else {
            RadioGroup groupOne = b.groupOne;
            groupOne.setOnCheckedChangeListener(null);
            groupOne.clearCheck();
            groupOne.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Returns the inflated root only when every looked-up view exists; otherwise it throws naming
     * the first missing one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d0_2.t(inflater, "inflater");


        Context context = getContext();
        // Without an attached context, the language step is skipped and resources keep their
        // current configuration.
        if (context != null) {
            LocaleHelper lh = LocaleHelper.INSTANCE;
            String language = lh.getLanguage(context);

            AppUtils.logMessage("BugsSept7: ", "bottom sheet sorting language: " + language, false);

            Locale newLocale = new Locale(language);
            // setDefault changes the default locale for the whole process, so later
            // locale-sensitive formatting elsewhere also follows the saved language.
            Locale.setDefault(newLocale);

            // Apply the selected language to this fragment's resources
            Configuration config = new Configuration(getResources().getConfiguration());
            config.setLocale(newLocale);

            // Runs before inflation so that the layout's strings resolve in the new language.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }


        // Inflated without a parent; the returned root becomes the sheet's content.
        View rootView = inflater.inflate(R.layout.layout_bottom_sheet_sorting, null, false);

        // viewId always holds the id being looked up, so when a lookup fails, the code below names
        // that first missing view.
        int viewId = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(viewId, rootView);
        if (ivClose != null) {
            viewId = R.id.rb_ascending;
            AppCompatRadioButton rbAscending = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
            if (rbAscending != null) {
                viewId = R.id.rb_by_date;
                AppCompatRadioButton rbByDate = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
                if (rbByDate != null) {
                    viewId = R.id.rb_by_name;
                    AppCompatRadioButton rbByName = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
                    if (rbByName != null) {
                        viewId = R.id.rb_by_size;
                        AppCompatRadioButton rbBySize = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
                        if (rbBySize != null) {
                            viewId = R.id.rb_by_type;
                            AppCompatRadioButton rbByType = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
                            if (rbByType != null) {
                                viewId = R.id.rb_descending;
                                AppCompatRadioButton rbDescending = (AppCompatRadioButton) ViewBindings.findChildViewById(viewId, rootView);
                                if (rbDescending != null) {
                                    viewId = R.id.rg_order;
                                    RadioGroup rgOrder = (RadioGroup) ViewBindings.findChildViewById(viewId, rootView);
                                    if (rgOrder != null) {
                                        viewId = R.id.rg_sort_by_name_date;
                                        RadioGroup rgSortByNameDate = (RadioGroup) ViewBindings.findChildViewById(viewId, rootView);
                                        if (rgSortByNameDate != null) {
                                            viewId = R.id.rg_sort_by_type_size;
                                            RadioGroup rgSortByTypeSize = (RadioGroup) ViewBindings.findChildViewById(viewId, rootView);
                                            if (rgSortByTypeSize != null) {
                                                viewId = R.id.rg_view_as;
                                                RadioGroup rgViewAs = (RadioGroup) ViewBindings.findChildViewById(viewId, rootView);
                                                if (rgViewAs != null) {
                                                    viewId = R.id.tv_apply;
                                                    AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                    if (tvApply != null) {
                                                        viewId = R.id.tv_grid_view;
                                                        AppCompatCheckedTextView tvGridView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                        if (tvGridView != null) {
                                                            viewId = R.id.tv_list_view;
                                                            AppCompatCheckedTextView tvListView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                            if (tvListView != null) {
                                                                viewId = R.id.tv_order;
                                                                AppCompatTextView tvOrder = (AppCompatTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                                if (tvOrder != null) {
                                                                    viewId = R.id.tv_sort_by;
                                                                    AppCompatTextView tvSortBy = (AppCompatTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                                    if (tvSortBy != null) {
                                                                        viewId = R.id.tv_title;
                                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                                        if (tvTitle != null) {
                                                                            viewId = R.id.tv_view_as;
                                                                            AppCompatTextView tvViewAs = (AppCompatTextView) ViewBindings.findChildViewById(viewId, rootView);
                                                                            if (tvViewAs != null) {
                                                                                viewId = R.id.view_divider;
                                                                                View viewDivider = ViewBindings.findChildViewById(viewId, rootView);
                                                                                if (viewDivider != null) {
                                                                                    // The binding is stored only after every lookup
                                                                                    // succeeds, so it stays null if this method throws.
                                                                                    this.binding = new RadioOptionsBinding((ConstraintLayout) rootView, ivClose, rbAscending, rbByDate, rbByName,
                                                                                            rbBySize, rbByType, rbDescending, rgSortByNameDate, rgSortByTypeSize, tvApply,
                                                                                            tvGridView, tvListView, viewDivider);
                                                                                    ConstraintLayout result = (ConstraintLayout) rootView;
                                                                                    d0_2.q(result);
                                                                                    return result;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. For example, a layout without tv_apply produces an
        // error carrying that id's resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * The layout listener is registered first, then syncUi and bindListeners run. Any exception is
     * printed and swallowed, so a failure in syncUi leaves the sheet shown with no listeners
     * bound.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        d0_2.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            GlobalLayoutListener listener = new GlobalLayoutListener(view, this, 3);
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            syncUi();
            bindListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
