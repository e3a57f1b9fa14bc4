/*
 * Emits a PlayerBackgroundStyle flow that re-maps every DataStore snapshot, reading the string
 * under key and resolving it with valueOf, which needs the exact, case-sensitive constant name.
 */
package com.jalvedex.android.ui.player

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.PlayerBackgroundStyle
import kotlinx.coroutines.flow.map

// Unknown stored names fall back to the default value.
fun DataStore<Preferences>.enumPreferenceRead3(
    key: Preferences.Key<String>,
    defaultValue: PlayerBackgroundStyle,
) = data.map { settings ->
    val stringValue = settings[key]
    if (stringValue != null) {
        try {
            PlayerBackgroundStyle.valueOf(stringValue)
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    } else {
        // A key that was never written also yields defaultValue, so the flow never emits null.
        defaultValue
    }
}
