/*
 * Reads the count setting from each preference snapshot and passes it downstream, giving one
 * emission per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackSettingCountKey
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap7Collector<T>(private val downstream: FlowCollector<Int>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits 0; emit suspends until downstream takes the value, so upstream waits
        // too.
        downstream.emit(/* value = */ value[playbackSettingCountKey] ?: 0)
    }
}
