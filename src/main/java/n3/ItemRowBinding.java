package n3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * Two included layouts in one class: the loading bar (root, tvTitle) and a recent-file row (container
 * clRecent, icon ivRecent, title tvRecentTitle). A view the bound layout lacks stays null.
 */
public final class ItemRowBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View icon;
    public final View title;
    public final TextView tvTitle;
    /** The recent row's "N+" count of further files (tvMoreFilesCount). */
    public final AppCompatTextView moreCount;

    public ItemRowBinding(View root, View container, View icon, View title, TextView tvTitle) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.tvTitle = tvTitle;
        this.moreCount = root.findViewById(R.id.tvMoreFilesCount);
    }

    public static ItemRowBinding bind(View view) {
        View container = view.findViewById(R.id.clRecent);
        return new ItemRowBinding(view, container != null ? container : view, view.findViewById(R.id.ivRecent),
                view.findViewById(R.id.tvRecentTitle), view.findViewById(R.id.tvTitle));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
