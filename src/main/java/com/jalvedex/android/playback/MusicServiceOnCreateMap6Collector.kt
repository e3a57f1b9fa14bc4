/*
 * Reads the switch setting from each preference snapshot and passes it downstream, giving one
 * emission per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackSettingSwitchKey
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap6Collector<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits false, so an unset switch reads the same as one stored as off.
        downstream.emit(/* value = */ value[playbackSettingSwitchKey] ?: false)
    }
}
