/*
 * Reads the text setting from each preference snapshot and passes it downstream, giving one
 * emission per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackSettingTextKey
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap3Collector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key is passed on as null, with no default put in its place.
        downstream.emit(/* value = */ value[playbackSettingTextKey])
    }
}
