package com.jalvedex.android.playback

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import kotlinx.coroutines.flow.first

/**
 * Carrega do banco a música com o media ID informado; devolve null em caso de erro.
 */
internal suspend fun loadSong(
    service: MusicService,
    mediaId: String,
    @Suppress("UNUSED_PARAMETER") saavnLogTag: String
): Song? {
    // Any exception from the database or the first emission becomes null, so callers cannot tell a
    // missing song from a failed read.
    return try {
        val database: MusicDatabase = service.database
        database.dao.song(mediaId).first()
    } catch (e: Exception) {
        null
    }
}
