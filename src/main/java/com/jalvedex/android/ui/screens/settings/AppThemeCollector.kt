/*
 * Turns each Preferences snapshot into an AppTheme for the wrapped collector by parsing the string
 * at one key as an enum constant name.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.AppTheme
import kotlinx.coroutines.flow.FlowCollector

class AppThemeCollector(
    private val collector: FlowCollector<AppTheme>,
    private val key: Preferences.Key<String>,
    private val defaultValue: AppTheme,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val selectedValue = value[key]?.let { enumValue ->
            try {
                AppTheme.valueOf(enumValue)
            } catch (e: IllegalArgumentException) {
                // A name that matches no constant yields the default instead of an exception, as a
                // missing key does.
                defaultValue
            }
        } ?: defaultValue
        collector.emit(selectedValue)
    }
}
