/*
 * Lists languages held as GenericModel entries in a RecyclerView. Each row is inflated from
 * item_language and wrapped in a LanguageViewHolder. Binding sets the radio button's text and
 * checked state from the model and attaches a ClickHandler to the button. When there are more than
 * three languages, the selected row is also tinted light red and every other row white.
 */
package app.ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinia.models.GenericModel;

import databinding.ItemLanguageBinding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayList;

import app.documents2.ClickHandler;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

import app.utils.AppUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final ArrayList languages;
    /**
     * Stored but not read within this class.
     */
    public final Function1 listener;

    public LanguageAdapter(final ArrayList languagesList, final Function1 listener) {
        super();

        d0_2.t(languagesList, "languagesList");

        languages = languagesList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                         int viewType) {
        d0_2.t(parent, "parent");

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        final ItemLanguageBinding binding = ItemLanguageBinding.bind(layoutInflater.inflate(R.layout.item_language, parent, false));
        final ConstraintLayout root = (ConstraintLayout) binding.root;
        d0_2.s(root, "getRoot(...)");
        return new LanguageViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LanguageViewHolder cHolder = (LanguageViewHolder) holder;
        d0_2.t(cHolder, "holder");
        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        final Object item = languages.get(cHolder.getAdapterPosition());
        d0_2.s(item, "get(...)");
        final GenericModel model = (GenericModel) item;
        final ItemLanguageBinding binding = cHolder.binding;
        ((RadioButton) binding.radioButton).setText(model.getName());
        ((RadioButton) binding.radioButton).setChecked(model.isSelected());

        // Example: with 5 languages the selected row turns light red and the rest turn white; with
        // 3 or fewer, the row keeps its existing background.
        if (cHolder.adapter.languages.size() > 3) {
            if (model.isSelected()) {
                ConstraintLayout llItem = (ConstraintLayout) binding.root;
                d0_2.q(llItem);
                AppUtils.setBackgroundColorFromResource(R.color.light_red, llItem);
            } else {
                // White is set explicitly because a recycled row that last showed a selected item
                // would otherwise keep the light red.
                ConstraintLayout llItem = (ConstraintLayout) binding.root;
                d0_2.q(llItem);
                AppUtils.setBackgroundColorFromResource(R.color.white, llItem);
            }
        }

        ((RadioButton) binding.radioButton).setOnClickListener(new ClickHandler(4, this, cHolder));
    }

}
