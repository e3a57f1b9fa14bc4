/*
 * Adapts a read-only State of an enum into a MutableState: reads come from state, while writes
 * save the enum's name to DataStore asynchronously in scope.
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

class RememberEnumPreferenceState4<T : Enum<T>>(private val state: State<T>, private val scope: CoroutineScope, private val context: Context, private val key: Preferences.Key<String>) : MutableState<T> {
    override fun component2(): (T) -> Unit {
        // Supports destructuring such as val (v, set) = ...; the returned setter goes through the
        // saving value setter.
        return { value = it }
    }

    override var value: T
        get() = state.value
        set(value) {
            // Fire-and-forget: the getter keeps returning the old value until state itself
            // changes, because nothing here updates state directly.
            scope.launch {
                context.dataStore.edit {
                    it[key] = value.name
                }
            }
        }

    override fun component1(): T {
        return value
    }

}
