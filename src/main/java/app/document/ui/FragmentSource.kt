package app.document.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentSource(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    // kinds 1 and 3 resolve to the host activity, every other kind to the fragment itself
    override fun invoke(): Any = when (kind) {
        1, 3 -> resolveActivity()
        else -> fragment
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun resolveActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
