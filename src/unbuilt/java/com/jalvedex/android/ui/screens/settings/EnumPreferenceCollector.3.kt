package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class EnumPreferenceCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Enum<*>?>,
    private val key: Preferences.Key<String>,
    private val defaultValue: T
) : FlowCollector<Preferences?> {
    override suspend fun emit(preferences: Preferences?) {
        // A missing key gives null, and the default is used.
        val value = preferences!![key]
        val v = if (value == null) {
            defaultValue
        } else {
            // The stored string is looked up by ThemeMode constant name. An unknown name falls
            // back to the default instead of failing the flow.
            try {
                ThemeMode.valueOf(value)
            } catch (_: IllegalArgumentException) {
                defaultValue
            }
        }
        thisUnsafeFlow.emit(v as Enum<*>?)
    }
}
