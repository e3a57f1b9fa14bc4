/*
 * Holds an engine together with StateFlow flags for the app being in the background and the screen
 * being off.
 */
package com.jalvedex.android.playback

import kotlinx.coroutines.flow.StateFlow

class BackgroundAudioProcessor(
    private val dspEngine: AiDspEngine,
    private val isAppInBackground: StateFlow<Boolean>,
    private val isScreenOff: StateFlow<Boolean>
) {
}
