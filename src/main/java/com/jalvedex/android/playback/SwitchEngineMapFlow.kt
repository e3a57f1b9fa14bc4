/*
 * Turns a Preferences flow into a Boolean flow by collecting it through SwitchEngineMapCollector,
 * which emits one flag per preferences value.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchEngineMapFlow(val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SwitchEngineMapCollector<Preferences>(collector))
    }
}
