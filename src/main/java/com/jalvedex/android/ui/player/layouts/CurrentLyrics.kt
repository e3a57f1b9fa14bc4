package com.jalvedex.android.ui.player.layouts

import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.playback.PlayerConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** The stored lyrics of the current song (null while none is playing or none are stored yet). */
@OptIn(ExperimentalCoroutinesApi::class)
val PlayerConnection.currentLyrics: Flow<LyricsEntity?>
    get() = mediaMetadata.flatMapLatest { metadata ->
        if (metadata == null) flowOf(null) else service.database.lyrics(metadata.id)
    }
