/*
 * Records each network status in the service and, when connectivity returns while playback was
 * waiting for it, clears the wait and restarts playback.
 */
package com.jalvedex.android.playback

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusCollector(
    private val service: MusicService,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        service.isNetworkConnected.value = value
        // The wait flag is cleared only on a connected value, so disconnects leave it set for a
        // later reconnect.
        if (value && service.waitingForNetworkConnection.value) {
            service.waitingForNetworkConnection.value = false
            // Restarts only when an item is loaded and play was requested; prepare runs before
            // play to reload the item.
            if (service.player.currentMediaItem != null && service.player.playWhenReady) {
                service.player.prepare()
                service.player.play()
            }
        }
    }
}
