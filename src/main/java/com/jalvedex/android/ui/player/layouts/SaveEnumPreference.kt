/*
 * Persists an enum choice to the app's preferences DataStore as the constant's name under a string
 * key. It suspends until the edit completes.
 */
package com.jalvedex.android.ui.player.layouts

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

suspend fun <T : Enum<T>> saveEnumPreference(
    context: Context,
    key: Preferences.Key<String>,
    value: T
) {
    // Storing the name rather than the ordinal lets a reader rebuild the constant with valueOf.
    context.dataStore.edit { preferences ->
        preferences[key] = value.name
    }
}
