/*
 * Saves an enum setting by writing its constant name as a string under key in this Context's data
 * store.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.getDataStore

suspend inline fun <reified T : Enum<T>> Context.saveEnumPreference2(key: Preferences.Key<String>, value: T) {
    // edit suspends until the change is written; its returned snapshot is dropped.
    getDataStore().edit { preferences ->
        preferences[key] = value.name
    }
}
