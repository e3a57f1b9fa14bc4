/*
 * Inserts file and then a PlaylistSongMap row that takes its playlistId from song.id, its songId
 * from thumbnails and its position from length.value, all within one database.transaction block.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.SongEntity
import unnamed.ByteBufferSource

suspend fun addImportedSong(
    database: MusicDatabase,
    file: SongEntity,
    song: PlaylistEntity,
    thumbnails: String,
    length: ByteBufferSource
) {
    database.transaction {
        insert(file)
        insert(PlaylistSongMap(playlistId = song.id, songId = thumbnails, position = length.value))
    }
}
