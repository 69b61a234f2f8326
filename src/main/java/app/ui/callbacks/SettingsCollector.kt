/*
 * Suspends while collecting the settings view model's UI state, rendering each emitted state into
 * the binding.
 */
package app.ui.callbacks

import app.binding.SettingsBinding
import com.weldaren.views.activities.SettingsActivity

suspend fun SettingsCollector(owner: SettingsActivity, binding: SettingsBinding) {
    with(owner){
        settingsViewModel.value.uiState.collect { state ->
            binding.render(state)
        }
    }
}
