/*
 * Writes an enum's constant name under the given key in the context's DataStore, which is the form
 * the collectors parse back via valueOf.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

suspend fun saveAppThemePreference(context: Context, key: Preferences.Key<String>, value: Enum<*>) {
    context.dataStore.edit { settings ->
        settings[key] = value.name
    }
}
