/*
 * Records an enum setting by name in the dataStore inside one suspending edit, a transaction that
 * other writes to the same store wait behind.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore

suspend inline fun <reified T : Enum<*>> enumPreferenceWrite6(
    context: Context,
    key: Preferences.Key<String>,
    value: T,
) {
    context.dataStore.edit { settings ->
        settings[key] = value.name
    }
}
