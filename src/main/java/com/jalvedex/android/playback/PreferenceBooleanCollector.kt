/*
 * Turns each Preferences value into the stream refresh flag, using false when the flag is unset,
 * and passes it downstream.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences

import com.jalvedex.android.constants.StreamRefreshFlagKey

import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceBooleanCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any non-Preferences value throws ClassCastException here.
        val prefs = value as Preferences
        val boolValue = prefs[StreamRefreshFlagKey] ?: false

        collector.emit(boolValue)
    }
}
