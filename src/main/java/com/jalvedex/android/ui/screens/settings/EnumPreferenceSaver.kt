/*
 * Writes one enum constant's name under a string key in the preferences DataStore each time the
 * instance is invoked.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.CoroutineScope

class EnumPreferenceSaver(
    private val context: Context,
    private val key: Preferences.Key<String>,
    private val value: Enum<*>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        context.dataStore.edit {
            // The stored name pairs with valueOf parsing on read.
            it[key] = value.name
        }
    }
}
