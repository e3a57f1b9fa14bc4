/*
 * Stores an enum's name at the key in the context's DataStore; edit suspends until the change is
 * written, and any enum type is accepted.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

suspend fun saveDarkModePreference(context: Context, key: Preferences.Key<String>, value: Enum<*>) {
    context.dataStore.edit { settings ->
        settings[key] = value.name
    }
}
