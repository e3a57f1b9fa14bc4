/*
 * Edit block for a preferences store: invoked with the mutable preferences, it stores the volume
 * fixed at construction under PlayerVolumeKey.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.MutablePreferences
import com.jalvedex.android.constants.PlayerVolumeKey

internal class VolumePreferenceUpdate(
    private val volume: Float,
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PlayerVolumeKey] = volume
    }
}
