/*
 * Stores an enum setting in the preferences DataStore as the constant's name string.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.jalvedex.android.utils.dataStore

private suspend fun saveEnumPreference(context: Context, key: Preferences.Key<String>, value: Enum<*>) {
    // Only value.name is written, so the stored value depends on the constant's exact spelling.
    context.dataStore.edit { settings -> settings[key] = value.name }
}
