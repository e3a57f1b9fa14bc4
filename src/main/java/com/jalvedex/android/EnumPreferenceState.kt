/*
 * Wraps a read-only State as MutableState for an enum setting: reads come from that State, and
 * writes store the enum's name in DataStore.
 */
package com.jalvedex.android

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnumPreferenceState(
    private val state: State<Enum<*>>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>
) : MutableState<Enum<*>> {
    override var value: Enum<*>
        get() = state.value
        set(value) {
            // Writes are launched without waiting, so value keeps returning the old state.value
            // until that State updates.
            coroutineScope.launch {
                context.dataStore.edit { settings ->
                    settings[key] = value.name
                }
            }
        }

    override fun component1(): Enum<*> = value

    /**
     * The destructured setter goes through the value setter, so it persists too.
     */
    override fun component2(): (Enum<*>) -> Unit = { value = it }
}
