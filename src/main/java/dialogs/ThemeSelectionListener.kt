package dialogs

import androidx.recyclerview.widget.RecyclerView
import com.garvinia.models.GenericModel
import kotlin.jvm.internal.Ref

/** Theme dialog row tap: only the tapped row is selected and its code becomes the pending theme. */
class ThemeSelectionListener(
    private val models: List<GenericModel>,
    private val selectedTheme: Ref.ObjectRef<String>,
    private val codes: Array<String>,
    private val recyclerView: RecyclerView,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        models.forEachIndexed { index, model -> model.isSelected = index == position }
        selectedTheme.element = codes[position]
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
