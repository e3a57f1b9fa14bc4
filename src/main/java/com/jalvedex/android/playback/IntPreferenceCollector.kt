/*
 * Receives Preferences snapshots and forwards each snapshot's IntSettingKey value to an Int
 * collector.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.IntSettingKey
import kotlinx.coroutines.flow.FlowCollector

internal class IntPreferenceCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // A snapshot without the key emits 0, so each snapshot yields one Int.
        downstream.emit(value[IntSettingKey] ?: 0)

    }
}
