/*
 * Looks up a song by title: takes the first emission of the DAO's song flow and returns its song,
 * or null if the flow ends empty.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SongEntity
import kotlinx.coroutines.flow.firstOrNull

suspend fun findSongByTitle(database: MusicDatabase, songName: String): SongEntity? {
    return database.dao.song(songName).firstOrNull()?.song
}
