/*
 * Declares the Room schema. The entities array fixes the tables Room creates, Converters is
 * registered for LocalDateTime columns, and each abstract getter hands out one DAO whose
 * implementation Room generates. MusicDatabase wraps an instance, delegating library calls to
 * getDao and profile calls to getLocalProfileDao. An on-disk database at an older version has to
 * pass through the registered automatic steps, which throw, so only a database already at version
 * 29 opens.
 */
package com.jalvedex.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvedex.android.db.entities.AlbumArtistMap
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.db.entities.FormatEntity
import com.jalvedex.android.db.entities.LocalProfileEntity
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.db.entities.PlayCount
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.RelatedSongMap
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.db.entities.SetVideoIdEntity
import com.jalvedex.android.db.entities.SongAlbumMap
import com.jalvedex.android.db.entities.SongArtistMap
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.db.entities.SpeedDialItem
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao
import com.jalvedex.android.sync.local.LocalUserLikesDao
import com.jalvedex.android.sync.local.LocalUserPlaylistDao
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao
import com.jalvedex.android.sync.local.UserCachedDownloadEntity
import com.jalvedex.android.sync.local.UserLikedSongEntity
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.local.UserPlaylistSongEntity

/** The Room database "song.db" (schema version 29); InternalDatabase_Impl is its generated implementation. */
@Database(
    entities = [
        SongEntity::class, ArtistEntity::class, AlbumEntity::class, PlaylistEntity::class,
        SongArtistMap::class, SongAlbumMap::class, AlbumArtistMap::class, PlaylistSongMap::class,
        SearchHistory::class, FormatEntity::class, LyricsEntity::class, Event::class, RelatedSongMap::class,
        SetVideoIdEntity::class, PlayCount::class, UserLikedSongEntity::class, UserPlaylistEntity::class,
        UserPlaylistSongEntity::class, UserCachedDownloadEntity::class, LocalProfileEntity::class, SpeedDialItem::class,
    ],
    version = 29,
    exportSchema = false,
)
/**
 * Applies Converters to every entity and DAO in this database, so any LocalDateTime field is
 * stored as a UTC epoch-millisecond Long.
 */
@TypeConverters(Converters::class)
abstract class InternalDatabase : RoomDatabase() {
    /**
     * MusicDatabase delegates DatabaseDao to the instance returned when it is constructed, and it
     * calls this again on every access to its dao property.
     */
    abstract fun getDao(): DatabaseDao
    /**
     * These four DAOs come from the sync.local package, alongside the User* entities listed in the
     * entities array.
     */
    abstract fun getUserLikesDao(): LocalUserLikesDao
    abstract fun getUserPlaylistDao(): LocalUserPlaylistDao
    abstract fun getUserPlaylistSongDao(): LocalUserPlaylistSongDao
    abstract fun getUserCachedDownloadsDao(): LocalUserCachedDownloadsDao
    /**
     * Read through MusicDatabase.profileDao, which getLocalProfile and saveLocalProfile use.
     */
    abstract fun getLocalProfileDao(): LocalProfileDao
    /**
     * Serves speed_dial_item, whose SpeedDialItem entity appears in the entities array.
     */
    abstract fun getSpeedDialDao(): SpeedDialDao
}
