/*
 * A suspend function object that, when invoked, writes the given enum constant's name under a
 * string key in the context's DataStore, ignoring the scope argument.
 */
package com.jalvedex.android.ui.screens

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.jalvedex.android.utils.dataStore

import kotlinx.coroutines.CoroutineScope

class EnumPreferenceSaver(
    private val context: Context,
    private val key: Preferences.Key<String>,
    private val value: Enum<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.dataStore.edit { settings ->
            settings[key] = value.name
        }
    }
}
