/*
 * Invoking an instance stores an enum constant's name under one string key in the app's
 * preferences DataStore.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.CoroutineScope

class ColorPickerPreferenceSaver(
    private val context: Context,
    private val key: Preferences.Key<String>,
    private val value: Enum<*>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Any earlier value at key is replaced, and the write is committed before invoke returns.
        context.dataStore.edit { preferences ->
            preferences[key] = value.name
        }
    }
}
