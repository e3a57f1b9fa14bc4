/*
 * Maps each DataStore Preferences snapshot to one enum value and emits it downstream. The string
 * stored under key is parsed with ThemeMode.valueOf, and a missing or unparsable string yields
 * defaultValue instead, so every snapshot produces exactly one emission.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences

import com.jalvedex.android.constants.ThemeMode

import kotlinx.coroutines.flow.FlowCollector

class RememberEnumPreferenceCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Enum<*>>,
    private val key: Preferences.Key<String>,
    private val defaultValue: Enum<*>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        var result: Enum<*> = defaultValue
        value[key]?.let {
            try {
                result = ThemeMode.valueOf(it)
            } catch (_: IllegalArgumentException) {
                // Invalid preference value, fall back to default
            }
        }
        thisUnsafeFlow.emit(result)
    }
}
