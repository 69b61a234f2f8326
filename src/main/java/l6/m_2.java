package l6;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** Material Snackbar under its renamed name: the "update ready" bar with its install action. */
public class m_2 {
    public final Snackbar snackbar;

    public m_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Makes the bar on the view, shown until acted on. */
    public static m_2 f(View view) {
        return new m_2(Snackbar.make(view, R.string.update_message, Snackbar.LENGTH_INDEFINITE));
    }

    /** Sets the install action; its click runs the listener and dismisses the bar. */
    public void g(View.OnClickListener listener) {
        snackbar.setAction(R.string.install, listener);
    }

    public void h() {
        snackbar.show();
    }

    /** Dismisses the bar (the event argument is the dismiss reason). */
    public void a(int event) {
        snackbar.dismiss();
    }
}
