package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored string for the key to an enum constant, falling back to the default value.
 */
private class EnumPreferenceCollector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Enum<*>>,
    private val `$key`: Preferences.Key<String>,
    private val `$defaultValue`: Enum<*>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key or a name that matches no constant both emit the default, so collectors
        // never receive null.
        `$this_unsafeFlow`.emit(value[`$key`]?.let {
            try {
                ThemeMode.valueOf(it)
            } catch (_: IllegalArgumentException) {
                `$defaultValue`
            }
        } ?: `$defaultValue`)
    }
}
