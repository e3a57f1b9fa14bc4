/*
 * Wraps a State of an enum as a MutableState: reading delegates to state, while assigning launches
 * a DataStore edit in scope that saves the constant's name under key.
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

class RememberEnumPreferenceState6<T : Enum<T>>(private val state: State<T>, private val scope: CoroutineScope, private val context: Context, private val key: Preferences.Key<String>) : MutableState<T> {
    override fun component2(): (T) -> Unit {
        // The returned setter assigns value, so a destructured setter also saves to DataStore.
        return { value = it }
    }

    override var value: T
        get() = state.value
        set(value) {
            // Each assignment launches its own edit, and the new value shows up only after state
            // is updated elsewhere.
            scope.launch { context.dataStore.edit {
                it[key] = value.name
            } }
        }

    override fun component1(): T {
        return value
    }

}
