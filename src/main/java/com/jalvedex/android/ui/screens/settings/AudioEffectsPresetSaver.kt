/*
 * Calling an instance writes the given enum constant's name into the app's preferences DataStore
 * at one string key.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.CoroutineScope

class AudioEffectsPresetSaver(
    private val context: Context,
    private val key: Preferences.Key<String>,
    private val value: Enum<*>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // edit suspends until the change is persisted, and storing name lets a reader restore the
        // constant with valueOf.
        context.dataStore.edit { preferences ->
            preferences[key] = value.name
        }
    }
}
