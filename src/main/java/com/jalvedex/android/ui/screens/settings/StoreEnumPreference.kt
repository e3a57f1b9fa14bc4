/*
 * Persists an enum by writing its name string under key in the app DataStore, inside a single edit
 * transaction.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.jalvedex.android.utils.getDataStore

internal suspend fun storeEnumPreference(
    context: Context,
    key: Preferences.Key<String>,
    value: Enum<*>
) {
    context.getDataStore().edit { pref ->
        pref[key] = value.name
    }
}
