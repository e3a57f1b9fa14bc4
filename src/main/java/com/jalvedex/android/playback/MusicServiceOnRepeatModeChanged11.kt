/*
 * Stores each new repeat mode in the preferences DataStore from a coroutine, so this returns
 * before the write finishes.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.REPEAT_MODE_KEY
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.launch

fun MusicService.onRepeatModeChanged(repeatMode: Int) {
        scope.launch {
            dataStore.edit {
                // Overwrites any earlier value under this key.
                it[REPEAT_MODE_KEY] = repeatMode
            }
        }
    }
