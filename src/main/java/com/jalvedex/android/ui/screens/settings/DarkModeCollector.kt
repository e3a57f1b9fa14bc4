/*
 * Maps each Preferences snapshot to a DarkMode for the wrapped collector, parsing the string at
 * key by enum name.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DarkModeCollector(
    private val collector: FlowCollector<DarkMode>,
    private val key: Preferences.Key<String>,
    private val defaultValue: DarkMode,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val selectedValue = value[key]?.let { enumValue ->
            try {
                DarkMode.valueOf(enumValue)
            } catch (e: IllegalArgumentException) {
                // A name that matches no constant yields defaultValue, as an absent key does.
                defaultValue
            }
        } ?: defaultValue
        collector.emit(selectedValue)
    }
}
