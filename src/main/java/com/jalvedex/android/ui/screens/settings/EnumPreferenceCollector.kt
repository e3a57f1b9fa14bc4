/*
 * Wraps a downstream collector so that each Preferences snapshot is read at one key, parsed as a
 * ThemeMode name, and emitted onward as T.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class EnumPreferenceCollector<T>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<String>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val string = value[key]
        // A missing or unknown stored name falls back to the default value
        val enum = try {
            ThemeMode.valueOf(string ?: "")
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
        // Each snapshot yields exactly one downstream emission, whether parsed or defaulted.
        collector.emit(enum as T)
    }
}
