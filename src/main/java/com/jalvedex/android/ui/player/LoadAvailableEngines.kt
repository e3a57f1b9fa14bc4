/*
 * Fetches the engine names from the player connection and stores them in the given state.
 */
package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableState
import com.jalvedex.android.playback.PlayerConnection

suspend fun loadAvailableEngines(
    availableEnginesState: MutableState<List<String>>,
    playerConnection: PlayerConnection
) {
    // An Exception from the lookup leaves the state holding an empty list instead of propagating
    // to the caller.
    availableEnginesState.value = try {
        playerConnection.engine.getAvailableEngines()
    } catch (e: Exception) {
        // Fall back to no engines on failure
        emptyList()
    }
}
