/*
 * Turns DataStore settings into Compose MutableState: a flow of the stored value is collected as
 * state, seeded by a blocking read so the first frame already shows the saved value, and writes go
 * through an asynchronous edit.
 */
package com.jalvedex.android.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.RememberEnumPreferenceState4
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A setting as Compose state: reads follow the DataStore, writes are saved in the background. */
@Composable
fun <T> rememberPreference(key: Preferences.Key<T>, defaultValue: T): MutableState<T> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember {
        // distinctUntilChanged stops recomposition when some other setting changes and this key's
        // value does not.
        context.dataStore.data.map { it[key] ?: defaultValue }.distinctUntilChanged()
    }.collectAsState(context.dataStore.readPreference(key, defaultValue))
    return remember {
        object : MutableState<T> {
            override var value: T
                get() = state.value
                set(value) {
                    // The write is asynchronous: reading value right after setting it still
                    // returns the old value until DataStore emits the edit.
                    scope.launch { context.dataStore.edit { it[key] = value } }
                }

            override fun component1() = value
            /**
             * Destructuring gives a setter that goes through the same asynchronous write.
             */
            override fun component2(): (T) -> Unit = { value = it }
        }
    }
}

/** An enum setting stored by constant name; an unknown or missing name reads as defaultValue. */
@Composable
inline fun <reified T : Enum<T>> rememberEnumPreference(key: Preferences.Key<String>, defaultValue: T): MutableState<T> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember {
        context.dataStore.data.map { it[key].toEnum(defaultValue) }.distinctUntilChanged()
    }.collectAsState(context.dataStore.readPreference(key).toEnum(defaultValue))
    return remember { RememberEnumPreferenceState4(state, scope, context, key) }
}

/**
 * enumValueOf throws for an unknown name, which runCatching turns into defaultValue; names match
 * case-sensitively, so "dark" does not read as a constant named DARK.
 */
inline fun <reified T : Enum<T>> String?.toEnum(defaultValue: T): T =
    if (this == null) defaultValue else runCatching { enumValueOf<T>(this) }.getOrDefault(defaultValue)
