/*
 * Supplies an activity's default view model creation extras as a no-argument function. The 0
 * branch and every other index return the same value.
 */
package app.ui.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter (private val activity: ComponentActivity, private val index: Int) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return when(index){
            0-> {
                activity.defaultViewModelCreationExtras
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
