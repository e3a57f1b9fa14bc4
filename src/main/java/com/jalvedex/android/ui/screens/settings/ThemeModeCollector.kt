/*
 * Turns each Preferences snapshot into a ThemeMode for the wrapped collector, reading the string
 * at key and resolving it with ThemeMode.valueOf.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeCollector(
    private val collector: FlowCollector<ThemeMode>,
    private val key: Preferences.Key<String>,
    private val defaultValue: ThemeMode,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val selectedValue = value[key]?.let { enumValue ->
            try {
                ThemeMode.valueOf(enumValue)
            } catch (e: IllegalArgumentException) {
                // valueOf is case-sensitive, so a stored name with different letter case also
                // falls back to defaultValue.
                defaultValue
            }
        } ?: defaultValue
        collector.emit(selectedValue)
    }
}
