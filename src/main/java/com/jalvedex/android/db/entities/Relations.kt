/*
 * Holds the read models that library queries produce. LocalItem gives lists one id, title and
 * thumbnail for songs, albums, artists and playlists, and each subclass wraps its entity row and
 * forwards those three values from it. The remaining classes pair a row with the rows it joins to,
 * such as a play event or a playlist position with its song, or carry one song's listening totals.
 */
package com.jalvedex.android.db.entities

/** What the library lists show of a song, album, artist or playlist. */
sealed class LocalItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnailUrl: String?
}

/** A song with its artists (in position order) and its album. */
data class Song(
    val song: SongEntity,
    val artists: List<ArtistEntity>,
    val album: AlbumEntity? = null,
) : LocalItem() {
    override val id: String get() = song.id
    override val title: String get() = song.title
    override val thumbnailUrl: String? get() = song.thumbnailUrl
}

/** An album with its artists; the counts come from the query that read it. */
data class Album(
    val album: AlbumEntity,
    val artists: List<ArtistEntity>,
    val songCountListened: Int? = null,
    val timeListened: Long? = null,
) : LocalItem() {
    override val id: String get() = album.id
    override val title: String get() = album.title
    override val thumbnailUrl: String? get() = album.thumbnailUrl
}

/** An artist; timeListened and songCount come from the query that read it. */
data class Artist(
    val artist: ArtistEntity,
    val timeListened: Long? = null,
    val songCount: Int? = null,
) : LocalItem() {
    override val id: String get() = artist.id
    /**
     * An artist's title is its name column, since ArtistEntity has no title of its own.
     */
    override val title: String get() = artist.name
    override val thumbnailUrl: String? get() = artist.thumbnailUrl
}

/** A playlist with its song count and the thumbnails of its first songs. */
data class Playlist(
    val playlist: PlaylistEntity,
    val songCount: Int,
    val thumbnails: List<String>,
) : LocalItem() {
    override val id: String get() = playlist.id
    /**
     * A playlist's title is its name column.
     */
    override val title: String get() = playlist.name
    /**
     * A playlist row has no thumbnail column, so the first song thumbnail stands for it; an empty
     * thumbnails list gives null.
     */
    override val thumbnailUrl: String? get() = thumbnails.firstOrNull()
}

/** An album with its artists and songs. */
data class AlbumWithSongs(
    val album: AlbumEntity,
    val artists: List<ArtistEntity>,
    val songs: List<Song>,
)

/** A play event with its song. */
data class EventWithSong(val event: Event, val song: Song)

/** A playlist row with its song. */
data class PlaylistSong(val map: PlaylistSongMap, val song: Song)

/** A song's listening totals over a period (mostPlayedSongsStats). */
data class SongWithStats(
    val id: String,
    val title: String,
    val thumbnailUrl: String?,
    val songCountListened: Int,
    val timeListened: Long?,
)
