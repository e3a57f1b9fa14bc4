package com.jalvedex.android.streaming

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that starts the selected stream through the service connection
 * and updates the UI state.
 */
internal fun StreamingPlayerExample.startStreamingBlock(
    statusMessage: MutableState<String>,
    videoId: MutableState<String>,
    title: MutableState<String>,
    currentVideoId: MutableState<String>,
    streamStarted: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    statusMessage.value = "Loading stream..."

    serviceConnection?.playStream(videoId.value, title.value)

    val metadata = "${videoId.value} - ${title.value}"
    currentVideoId.value = metadata

    // Mark as playing
    streamStarted.value = true
    statusMessage.value = "Playing: ${currentVideoId.value}"
}
