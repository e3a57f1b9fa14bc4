package com.jalvedex.android.playback

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AudioEffectsManager(
    context: Context,
    private val player: ExoPlayer
) {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Declaration order fixes each preset's ordinal, so adding entries in the middle shifts
     * existing ordinals.
     */
    enum class DspPreset { NONE, OCTAPAD, MUSIC, CINEMA, VOICE, SPATIAL, NIGHT, ROCK, POP, JAZZ, CLASSIC, ELECTRONIC, TREBLE }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
