/*
 * Receives Preferences snapshots and forwards each snapshot's BooleanSettingKey value to a Boolean
 * collector.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.BooleanSettingKey
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // A snapshot without the key emits false, so each snapshot yields one Boolean.
        downstream.emit(value[BooleanSettingKey] ?: false)

    }
}
