package com.jalvedex.android.playback

import com.jalvedex.android.streamingengines.StreamingEngineManager

/**
 * Busca a URL de stream pelo song ID.
 */
internal suspend fun streamUrlLookup(
    manager: StreamingEngineManager,
    songId: String
) = manager.getSaavnStreamUrl(songId)
