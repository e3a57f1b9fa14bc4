/*
 * Stores an enum as its constant name, the form the preference collectors parse back with valueOf;
 * edit suspends until DataStore commits.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

internal suspend inline fun <reified T : Enum<T>> Context.persistEnumPreference(
    key: Preferences.Key<String>,
    value: T,
) {
    dataStore.edit { settings ->
        settings[key] = value.name
    }
}
