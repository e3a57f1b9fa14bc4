package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

private class EnumPreferenceSaver(
    private val `$context`: Context,
    private val `$key`: Preferences.Key<String>,
    private val `$value`: Enum<*>,
) {
    /**
     * Stores the constant's name, which the collector reads back by name.
     */
    suspend fun save() {
        // The edit runs as one atomic update of the preferences file.
        `$context`.dataStore.edit { mutablePreferences ->
            mutablePreferences[`$key`] = `$value`.name
        }
    }
}
