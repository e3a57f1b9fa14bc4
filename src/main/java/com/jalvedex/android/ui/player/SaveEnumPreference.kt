/*
 * Saves an enum constant's name under a string key in DataStore, the same write as
 * persistEnumPreference.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

internal suspend inline fun <reified T : Enum<T>> Context.saveEnumPreference(key: Preferences.Key<String>, value: T) {
    dataStore.edit { it[key] = value.name }
}
