/*
 * Adapts a flow of Preferences snapshots into a flow of theme-mode enums, emitting exactly one
 * value to the wrapped collector per snapshot.
 */
package com.jalvedex.android.ui.screens

import androidx.datastore.preferences.core.Preferences

import com.jalvedex.android.constants.ThemeMode

import kotlinx.coroutines.flow.FlowCollector

class ThemeModePreferenceCollector<T>(
    private val collector: FlowCollector<Enum<*>>,
    private val key: Preferences.Key<String>,
    private val defaultValue: Enum<*>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val themeModeName = value[key]
        // A missing key, or a stored name that matches no ThemeMode constant exactly, falls back
        // to defaultValue.
        val themeMode = themeModeName?.let { name ->
            try {
                ThemeMode.valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: defaultValue
        collector.emit(themeMode)
    }
}
