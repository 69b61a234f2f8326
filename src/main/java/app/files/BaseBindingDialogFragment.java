/*
 * A dialog fragment base that builds its content through a view-binding inflater function and
 * shows it as an untitled, transparent, non-cancelable dialog. It also acts as a coroutine scope
 * whose job is cancelled when the view is destroyed. onCreateView runs the inflater and stores the
 * binding that supplies the root view, and onViewCreated then queues follow-up work on that view.
 * Every lifecycle override is final, so subclasses cannot change this order.
 */
package app.files;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.applovin.impl.sdk.c0_2;

import kotlinx.coroutines.CoroutineScope;
import scopes.DefaultDispatcher;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import kotlin.jvm.functions.Function3;

import checks.Intrinsics;

import kotlinx.coroutines.Job;

import app.utils.Dispatchers;


import androidx.viewbinding.ViewBinding;



import app.documents2.ExitBottomSheetLayoutInflater;

import launchers.CoroutineLauncher;



public abstract class BaseBindingDialogFragment extends DialogFragment implements kotlinx.coroutines.CoroutineScope {
    public static final int NO_FLAGS = 0;
    /**
     * Null until onCreateView runs; after that it holds the binding returned by the inflater
     * function.
     */
    public ViewBinding binding;
    public final CoroutineScope scope;
    /**
     * Called with the layout inflater, the parent and false, and must return a ViewBinding, as the
     * cast in onCreateView expects.
     */
    public final Function3 inflater;

    public BaseBindingDialogFragment() {
        super();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        this.scope = CoroutineLauncher.createScope(DefaultDispatcher.dispatcher);
        this.inflater = ExitBottomSheetLayoutInflater.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the root unattached, leaving its placement to the fragment
        // machinery.
        this.binding = (ViewBinding) this.inflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        // Tapping outside the dialog or pressing back does not dismiss it.
        this.setCancelable(false);
        Window window = null;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            // android.R.color.transparent
            window.setBackgroundDrawableResource(17170445);
        }

        ViewBinding binding = this.binding;
        // Null only if the inflater returned null.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        // Looks up the scope's Job, if its context has one. Cancelling it stops coroutines started
        // in this scope before super tears the view down.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The runnable is queued on the view's message queue, so it runs after onViewCreated
        // returns; it receives this fragment and the saved state.
        view.post(new c0_2(11, this, bundle));
    }
}
