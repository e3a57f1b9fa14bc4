package com.jalvedex.android.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of `song_artist_map`. */
@Entity(tableName = "song_artist_map", primaryKeys = ["songId", "artistId"])
data class SongArtistMap(val songId: String, val artistId: String, val position: Int)

/** Row of `song_album_map`. */
@Entity(tableName = "song_album_map", primaryKeys = ["songId", "albumId"])
data class SongAlbumMap(val songId: String, val albumId: String, val index: Int)

/** Row of `album_artist_map`. */
@Entity(tableName = "album_artist_map", primaryKeys = ["albumId", "artistId"])
data class AlbumArtistMap(val albumId: String, val artistId: String, val order: Int)

/** Row of `playlist_song_map`; id 0 lets SQLite number the row. */
@Entity(tableName = "playlist_song_map")
data class PlaylistSongMap(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val playlistId: String,
    val songId: String,
    val position: Int = 0,
    val setVideoId: String? = null,
)

/** Row of `related_song_map`. */
@Entity(tableName = "related_song_map")
data class RelatedSongMap(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val songId: String,
    val relatedSongId: String,
)
