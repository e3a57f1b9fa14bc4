/*
 * Turns each Preferences snapshot into one enum value for a downstream collector, reading the
 * stored string under key as a PlayerTextAlignment constant name.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class enumPreferenceCollector3<T : Enum<T>>(private val thisUnsafeFlow: FlowCollector<Enum<*>>, private val  key: Preferences.Key<String>, private val  defaultValue: Enum<*>)
    : FlowCollector<Preferences> {
    /**
     * A missing key also emits defaultValue, because the null skips the let and reaches the elvis.
     */
    override suspend fun emit(value: Preferences) {
        // An unknown stored name falls back to the default value
        thisUnsafeFlow.emit(value[key]?.let { try { PlayerTextAlignment.valueOf(it) } catch (e: IllegalArgumentException) { null } } ?: defaultValue)
    }
}
