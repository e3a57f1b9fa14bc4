/*
 * Asks the player connection's engine to switch to the streaming engine named by the given string.
 */
package com.jalvedex.android.ui.player

import com.jalvedex.android.playback.PlayerConnection

suspend fun switchStreamingEngine(
    playerConnection: PlayerConnection,
    optionIcon: String
) {
    // Exceptions are swallowed, so callers get no signal about whether the switch happened.
    try {
        playerConnection.engine.switchToStreamingEngine(optionIcon)
    } catch (e: Exception) {
        // Ignore error
    }
}
