/*
 * Inflates the select-language layout and builds its ActivitySelectLanguageBinding by hand, in the
 * style of generated view binding. Each required child is looked up in turn. missingId is updated
 * before each lookup, so if a view is absent, the thrown NullPointerException names the resource
 * that failed. The object is itself a function from LayoutInflater to the binding, so it can be
 * passed wherever such a factory is expected.
 */
package app.ui.callbacks

import r8.ContentLayoutBinding
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.databinding.ActivitySelectLanguageBinding
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

object SelectLanguageBindingInflater : (LayoutInflater) -> ActivitySelectLanguageBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySelectLanguageBinding {
        // The layout is inflated without a parent, so the returned view is the layout's own root.
        val view = inflater.inflate(R.layout.activity_select_language, null,
                false)
        var missingId = R.id.includedAdLayout
        val nativeLayout: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedAdLayout)
        if (nativeLayout != null) {
            val nativeLayoutBinding = ContentLayoutBinding.bind(nativeLayout)
            missingId = R.id.iv_back
            val backIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_back) as AppCompatImageView?
            if (backIcon != null) {
                missingId = R.id.lang_title
                val langTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lang_title) as AppCompatTextView?
                if (langTitle != null) {
                    // The root is cast to ConstraintLayout with no check. A layout with another
                    // root type fails here with ClassCastException, not with the missing-view
                    // error.
                    val root = view as ConstraintLayout
                    missingId = R.id.rv_languages
                    val rv = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_languages) as RecyclerView?
                    if (rv != null) {
                        missingId = R.id.select_language
                        val selectLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.select_language) as AppCompatImageView?
                        if (selectLayout != null) {
                            missingId = R.id.view1
                            val selectLanguageLayout: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view1)
                            if (selectLanguageLayout != null) {
                                return ActivitySelectLanguageBinding(
                                        root, nativeLayoutBinding,
                                        backIcon, rv, selectLayout, selectLanguageLayout
                                )
                            }
                        }

                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and missingId then holds the
        // first ID not found. For example, if the back icon was found but the title was not, the
        // message names R.id.lang_title.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
