/*
 * Sets an enum's name at the key in a given MutablePreferences, without opening a DataStore edit
 * itself.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun setThemeModePreference(preferences: MutablePreferences, key: Preferences.Key<String>, value: Enum<*>) {
    preferences[key] = value.name
}
