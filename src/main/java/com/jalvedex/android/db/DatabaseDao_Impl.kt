/*
 * Implements DatabaseDao on top of a RoomDatabase. The statement adapters built once in init turn
 * entities into bound INSERT, UPDATE, DELETE and upsert statements. Public methods hand a
 * connection block to Room's performBlocking, performSuspending or createFlow, and the flows
 * re-run their block whenever a listed table changes. The fetchSong*, fetchAlbum* and
 * fetchPlaylistThumbnails methods fill ArrayMaps keyed by ids with related rows through one IN
 * (...) query per batch; fetchSongs and fetchAlbumSongs call the artist and album fetchers to
 * assemble Song objects. Sorted listing methods pick a base flow for each sort type and wrap it
 * together with the descending flag.
 */
package com.jalvedex.android.db

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.ArtistSongSortType
import com.jalvedex.android.constants.ArtistSortType
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.AlbumWithSongs
import com.jalvedex.android.db.entities.EventWithSong
import com.jalvedex.android.db.entities.PlaylistSong
import com.jalvedex.android.db.entities.SongWithStats
import com.jalvedex.android.db.entities.AlbumArtistMap
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.db.entities.FormatEntity
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.db.entities.PlayCount
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.RelatedSongMap
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SongAlbumMap
import com.jalvedex.android.db.entities.SongArtistMap
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.utils.resize
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import unnamed.AlbumArtistMapCall
import unnamed.AlbumEntityCall
import unnamed.AlbumPage
import unnamed.AlbumUpdateCall
import unnamed.ArtistEntityCall
import unnamed.ArtistPage
import unnamed.ArtistStatsQueryCall
import unnamed.DaoIdQueryCall
import unnamed.DaoListQueryCall
import unnamed.DaoQueryCall
import unnamed.DaoTaskCall
import unnamed.DaoTransactionCall
import unnamed.EventCall
import unnamed.IdStatementCall
import unnamed.LyricsEntityCall
import unnamed.PlayTimeUpdateCall
import unnamed.PlaylistEntityCall
import unnamed.PlaylistItem
import unnamed.PlaylistSongCall
import unnamed.PlaylistSongMapCall
import unnamed.PositionCall
import unnamed.RangeQueryCall
import unnamed.RelationFetchCall
import unnamed.SearchHistoryCall
import unnamed.SearchQueryCall
import unnamed.SongAlbumMapCall
import unnamed.SongArtistMapCall
import unnamed.SongEntityCall
import unnamed.SongStatsQueryCall
import unnamed.SongValueUpdateCall
import unnamed.StatementCall
import unnamed.TimestampQueryCall

/**
 * The class keeps no per-call state: init builds every adapter eagerly against the one __db passed
 * in, and each method reuses those adapters, __converters and __db. Calls from different threads
 * therefore share these objects and rely on Room to hand out connections and serialize writes.
 */
@Suppress("LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class DatabaseDao_Impl(
    __db: RoomDatabase,
) : DatabaseDao {
    /**
     * Every bind method routes date fields through toTimestamp, and every row reader turns stored
     * Longs back through fromTimestamp. Changing its encoding changes what is stored in, and read
     * from, each date column of song, artist, album, playlist and event.
     */
    public val __converters: Converters = Converters()

    /**
     * Assigned once in init and passed to every performBlocking, performSuspending and createFlow
     * call. Room takes the connection, and the transaction when one is asked for, from this
     * database.
     */
    public val __db: RoomDatabase

    /**
     * Each insert adapter owns one fixed SQL string, and the conflict clause differs per table. OR
     * IGNORE silently skips a row whose key already exists. OR ABORT raises a constraint error and
     * undoes that statement, so a caller inside a transaction sees the failure.
     */
    public val __insertAdapterOfSongEntity: EntityInsertAdapter<SongEntity>

    public val __insertAdapterOfArtistEntity: EntityInsertAdapter<ArtistEntity>

    public val __insertAdapterOfAlbumEntity: EntityInsertAdapter<AlbumEntity>

    public val __insertAdapterOfPlaylistEntity: EntityInsertAdapter<PlaylistEntity>

    public val __insertAdapterOfFormatEntity: EntityInsertAdapter<FormatEntity>

    public val __insertAdapterOfLyricsEntity: EntityInsertAdapter<LyricsEntity>

    public val __insertAdapterOfSearchHistory: EntityInsertAdapter<SearchHistory>

    public val __insertAdapterOfPlaylistSongMap: EntityInsertAdapter<PlaylistSongMap>

    public val __insertAdapterOfRelatedSongMap: EntityInsertAdapter<RelatedSongMap>

    public val __insertAdapterOfEvent: EntityInsertAdapter<Event>

    public val __insertAdapterOfSongArtistMap: EntityInsertAdapter<SongArtistMap>

    public val __insertAdapterOfSongAlbumMap: EntityInsertAdapter<SongAlbumMap>

    public val __insertAdapterOfAlbumArtistMap: EntityInsertAdapter<AlbumArtistMap>

    public val __insertAdapterOfPlayCount: EntityInsertAdapter<PlayCount>

    /**
     * The delete adapters build their WHERE clause only from the key columns bound in bind. Other
     * fields of the passed entity never affect which row is removed, and an entity whose key has
     * no row deletes nothing.
     */
    public val __deleteAdapterOfPlaylistEntity: EntityDeleteOrUpdateAdapter<PlaylistEntity>

    public val __deleteAdapterOfArtistEntity: EntityDeleteOrUpdateAdapter<ArtistEntity>

    public val __deleteAdapterOfAlbumEntity: EntityDeleteOrUpdateAdapter<AlbumEntity>

    public val __deleteAdapterOfSongEntity: EntityDeleteOrUpdateAdapter<SongEntity>

    public val __deleteAdapterOfLyricsEntity: EntityDeleteOrUpdateAdapter<LyricsEntity>

    public val __deleteAdapterOfEvent: EntityDeleteOrUpdateAdapter<Event>

    /**
     * These update adapters rewrite every column of the row with the entity's id and use UPDATE OR
     * ABORT, so a constraint violation fails the statement instead of being skipped.
     */
    public val __updateAdapterOfSongEntity: EntityDeleteOrUpdateAdapter<SongEntity>

    public val __updateAdapterOfArtistEntity: EntityDeleteOrUpdateAdapter<ArtistEntity>

    public val __updateAdapterOfAlbumEntity: EntityDeleteOrUpdateAdapter<AlbumEntity>

    public val __updateAdapterOfPlaylistEntity: EntityDeleteOrUpdateAdapter<PlaylistEntity>

    public val __deleteAdapterOfPlaylistSongMap: EntityDeleteOrUpdateAdapter<PlaylistSongMap>

    /**
     * Each upsert adapter pairs a plain INSERT with a plain UPDATE. Room's EntityUpsertAdapter
     * runs the insert first. When that insert fails on a unique or primary key conflict, it runs
     * the update for the same entity instead, so an existing row is overwritten field by field
     * rather than deleted and re-created.
     */
    public val __upsertionAdapterOfAlbumEntity: EntityUpsertAdapter<AlbumEntity>

    public val __upsertionAdapterOfArtistEntity: EntityUpsertAdapter<ArtistEntity>

    public val __upsertionAdapterOfPlaylistEntity: EntityUpsertAdapter<PlaylistEntity>

    public val __upsertionAdapterOfSongEntity: EntityUpsertAdapter<SongEntity>

    init {
        this.__db = __db
        // Column order in createQuery and the index given to each bind call must match one to one:
        // id is placeholder 1 and dateDownload is 14. Adding a column means extending both the
        // column list and the VALUES placeholders, and renumbering every bind after it.
        this.__insertAdapterOfSongEntity = object : EntityInsertAdapter<SongEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `song` (`id`,`title`,`duration`,`thumbnailUrl`,`albumId`,`albumName`,`year`,`date`,`dateModified`,`liked`,`likedDate`,`totalPlayTime`,`inLibrary`,`dateDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                // SQLiteStatement binds integers only as Long, so Int fields such as duration are
                // widened with toLong before binding.
                statement.bindLong(3, entity.duration.toLong())
                // bindText takes a non-null String, so each optional field is checked first and
                // binds SQL NULL when absent. The same if/else shape repeats for every nullable
                // column below.
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpThumbnailUrl)
                }
                val _tmpAlbumId: String? = entity.albumId
                if (_tmpAlbumId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAlbumId)
                }
                val _tmpAlbumName: String? = entity.albumName
                if (_tmpAlbumName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpAlbumName)
                }
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpYear.toLong())
                }
                // Each date is stored as the Long that __converters.toTimestamp returns. A null
                // result becomes SQL NULL rather than zero, so readers can tell a missing date
                // from an epoch value.
                val _tmp: Long? = __converters.toTimestamp(entity.date)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.dateModified)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                // liked is stored as the integer 1 or 0. Readers such as fetchSongs convert it
                // back with != 0, so any nonzero stored value reads as true.
                val _tmp_2: Int = if (entity.liked) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3)
                }
                statement.bindLong(12, entity.totalPlayTime)
                val _tmp_4: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4)
                }
                val _tmp_5: Long? = __converters.toTimestamp(entity.dateDownload)
                if (_tmp_5 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_5)
                }
            }
        }
        // The artist insert follows the same scheme with seven placeholders. songCount is widened
        // from Int, and lastUpdateTime and bookmarkedAt pass through the converter, binding NULL
        // when it returns null.
        this.__insertAdapterOfArtistEntity = object : EntityInsertAdapter<ArtistEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `artist` (`id`,`name`,`thumbnailUrl`,`channelId`,`songCount`,`lastUpdateTime`,`bookmarkedAt`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpThumbnailUrl)
                }
                val _tmpChannelId: String? = entity.channelId
                if (_tmpChannelId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpChannelId)
                }
                statement.bindLong(5, entity.songCount.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1)
                }
            }
        }
        // The album row has twelve placeholders. playlistId, year, thumbnailUrl and themeColor are
        // optional, while title, songCount and duration are always bound. The four date columns
        // from lastUpdateTime to inLibrary all go through the converter.
        this.__insertAdapterOfAlbumEntity = object : EntityInsertAdapter<AlbumEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `album` (`id`,`playlistId`,`title`,`year`,`thumbnailUrl`,`themeColor`,`songCount`,`duration`,`lastUpdateTime`,`bookmarkedAt`,`likedDate`,`inLibrary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
                statement.bindText(1, entity.id)
                val _tmpPlaylistId: String? = entity.playlistId
                if (_tmpPlaylistId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPlaylistId)
                }
                statement.bindText(3, entity.title)
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpYear.toLong())
                }
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpThumbnailUrl)
                }
                val _tmpThemeColor: Int? = entity.themeColor
                if (_tmpThemeColor == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpThemeColor.toLong())
                }
                statement.bindLong(7, entity.songCount.toLong())
                statement.bindLong(8, entity.duration.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1)
                }
                val _tmp_2: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmp_3: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_3)
                }
            }
        }
        // isEditable is bound at position 6 as 1 or 0. remoteSongCount and the three endpoint
        // parameter strings bind NULL when absent, so a playlist without endpoints stores NULLs
        // rather than empty text.
        this.__insertAdapterOfPlaylistEntity = object : EntityInsertAdapter<PlaylistEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `playlist` (`id`,`name`,`browseId`,`createdAt`,`lastUpdateTime`,`isEditable`,`bookmarkedAt`,`remoteSongCount`,`playEndpointParams`,`shuffleEndpointParams`,`radioEndpointParams`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpBrowseId: String? = entity.browseId
                if (_tmpBrowseId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpBrowseId)
                }
                val _tmp: Long? = __converters.toTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmp_2: Int = if (entity.isEditable) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_3)
                }
                val _tmpRemoteSongCount: Int? = entity.remoteSongCount
                if (_tmpRemoteSongCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpRemoteSongCount.toLong())
                }
                val _tmpPlayEndpointParams: String? = entity.playEndpointParams
                if (_tmpPlayEndpointParams == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPlayEndpointParams)
                }
                val _tmpShuffleEndpointParams: String? = entity.shuffleEndpointParams
                if (_tmpShuffleEndpointParams == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpShuffleEndpointParams)
                }
                val _tmpRadioEndpointParams: String? = entity.radioEndpointParams
                if (_tmpRadioEndpointParams == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRadioEndpointParams)
                }
            }
        }
        // loudnessDb is the only value bound with bindDouble in this class. contentLength is
        // already a Long, and itag and bitrate are widened from Int. A duplicate format id is
        // skipped under OR IGNORE, so the first stored row for an id stays in place.
        this.__insertAdapterOfFormatEntity = object : EntityInsertAdapter<FormatEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `format` (`id`,`itag`,`mimeType`,`codecs`,`bitrate`,`sampleRate`,`contentLength`,`loudnessDb`,`playbackUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: FormatEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.itag.toLong())
                statement.bindText(3, entity.mimeType)
                val _tmpCodecs: String? = entity.codecs
                if (_tmpCodecs == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpCodecs)
                }
                statement.bindLong(5, entity.bitrate.toLong())
                val _tmpSampleRate: Int? = entity.sampleRate
                if (_tmpSampleRate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpSampleRate.toLong())
                }
                val _tmpContentLength: Long? = entity.contentLength
                if (_tmpContentLength == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpContentLength.toLong())
                }
                val _tmpLoudnessDb: Double? = entity.loudnessDb
                if (_tmpLoudnessDb == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpLoudnessDb.toDouble())
                }
                val _tmpPlaybackUrl: String? = entity.playbackUrl
                if (_tmpPlaybackUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPlaybackUrl)
                }
            }
        }
        // Under OR IGNORE, inserting lyrics for an id that already has a row leaves the old text
        // in place. Replacing it means deleting it first through __deleteAdapterOfLyricsEntity.
        this.__insertAdapterOfLyricsEntity = object : EntityInsertAdapter<LyricsEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `lyrics` (`id`,`lyrics`,`provider`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LyricsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.lyrics)
                val _tmpProvider: String? = entity.provider
                if (_tmpProvider == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpProvider)
                }
            }
        }
        this.__insertAdapterOfSearchHistory = object : EntityInsertAdapter<SearchHistory>() {
            // nullif(?, 0) turns an id of 0 into NULL, which leaves the key for SQLite to assign.
            // A SearchHistory with id 0 therefore gets a fresh key. One with id 7 is inserted as 7
            // and, under OR ABORT, fails when 7 already exists.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `search_history` (`id`,`query`) VALUES (nullif(?, 0),?)"

            protected override fun bind(statement: SQLiteStatement, entity: SearchHistory) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.query)
            }
        }
        // OR ABORT here means a link row that collides with an existing key fails the statement
        // instead of being skipped, unlike the song and artist inserts. setVideoId is optional and
        // binds NULL when absent.
        this.__insertAdapterOfPlaylistSongMap = object : EntityInsertAdapter<PlaylistSongMap>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `playlist_song_map` (`playlistId`,`songId`,`position`,`setVideoId`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistSongMap) {
                statement.bindText(1, entity.playlistId)
                statement.bindText(2, entity.songId)
                statement.bindLong(3, entity.position.toLong())
                val _tmpSetVideoId: String? = entity.setVideoId
                if (_tmpSetVideoId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpSetVideoId)
                }
            }
        }
        // Both columns are plain text ids with no conversion. A duplicate pair is rejected with an
        // error under OR ABORT.
        this.__insertAdapterOfRelatedSongMap = object : EntityInsertAdapter<RelatedSongMap>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `related_song_map` (`songId`,`relatedSongId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RelatedSongMap) {
                statement.bindText(1, entity.songId)
                statement.bindText(2, entity.relatedSongId)
            }
        }
        this.__insertAdapterOfEvent = object : EntityInsertAdapter<Event>() {
            // The same nullif(?, 0) pattern lets an Event with id 0 receive a generated key. OR
            // IGNORE silently drops an event whose explicit nonzero id already exists. The
            // timestamp goes through the converter, and playTime is bound as a Long.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `event` (`id`,`songId`,`timestamp`,`playTime`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Event) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.songId)
                val _tmp: Long? = __converters.toTimestamp(entity.timestamp)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp)
                }
                statement.bindLong(4, entity.playTime)
            }
        }
        this.__insertAdapterOfSongArtistMap = object : EntityInsertAdapter<SongArtistMap>() {
            // Under OR IGNORE, re-linking a song to an artist that is already linked keeps the
            // existing row, including its old position.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `song_artist_map` (`songId`,`artistId`,`position`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SongArtistMap) {
                statement.bindText(1, entity.songId)
                statement.bindText(2, entity.artistId)
                statement.bindLong(3, entity.position.toLong())
            }
        }
        this.__insertAdapterOfSongAlbumMap = object : EntityInsertAdapter<SongAlbumMap>() {
            // index is quoted with backticks because INDEX is an SQL keyword. A null index binds
            // NULL, so a song can be linked to an album without a track number.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `song_album_map` (`songId`,`albumId`,`index`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SongAlbumMap) {
                statement.bindText(1, entity.songId)
                statement.bindText(2, entity.albumId)
                val _tmpIndex: Int? = entity.index
                if (_tmpIndex == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpIndex.toLong())
                }
            }
        }
        this.__insertAdapterOfAlbumArtistMap = object : EntityInsertAdapter<AlbumArtistMap>() {
            // order is backtick-quoted because ORDER is an SQL keyword. The value is the Int order
            // widened to Long.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `album_artist_map` (`albumId`,`artistId`,`order`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumArtistMap) {
                statement.bindText(1, entity.albumId)
                statement.bindText(2, entity.artistId)
                statement.bindLong(3, entity.order.toLong())
            }
        }
        this.__insertAdapterOfPlayCount = object : EntityInsertAdapter<PlayCount>() {
            // All six columns are non-null. Under OR IGNORE, inserting a row whose key already
            // exists leaves the stored count unchanged instead of adding to it.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `playCount` (`service`,`type`,`songId`,`year`,`month`,`count`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PlayCount) {
                statement.bindText(1, entity.service)
                statement.bindText(2, entity.type)
                statement.bindText(3, entity.songId)
                statement.bindLong(4, entity.year.toLong())
                statement.bindLong(5, entity.month.toLong())
                statement.bindLong(6, entity.count.toLong())
            }
        }
        this.__deleteAdapterOfPlaylistEntity = object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
            // The playlist row is removed by id alone, so any PlaylistEntity carrying that id,
            // even with other fields stale, deletes it.
            protected override fun createQuery(): String = "DELETE FROM `playlist` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__deleteAdapterOfArtistEntity = object : EntityDeleteOrUpdateAdapter<ArtistEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `artist` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__deleteAdapterOfAlbumEntity = object : EntityDeleteOrUpdateAdapter<AlbumEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `album` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__deleteAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `song` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__deleteAdapterOfLyricsEntity = object : EntityDeleteOrUpdateAdapter<LyricsEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `lyrics` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LyricsEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__deleteAdapterOfEvent = object : EntityDeleteOrUpdateAdapter<Event>() {
            // Events have a Long key, so bindLong is used where the other delete adapters use
            // bindText.
            protected override fun createQuery(): String = "DELETE FROM `event` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Event) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
            // id is bound twice from entity.id: as the new value at position 1 and as the WHERE
            // key at position 15. This update can never change a song's id; it rewrites the other
            // thirteen columns of the row with that id. A missing row updates nothing.
            protected override fun createQuery(): String = "UPDATE OR ABORT `song` SET `id` = ?,`title` = ?,`duration` = ?,`thumbnailUrl` = ?,`albumId` = ?,`albumName` = ?,`year` = ?,`date` = ?,`dateModified` = ?,`liked` = ?,`likedDate` = ?,`totalPlayTime` = ?,`inLibrary` = ?,`dateDownload` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindLong(3, entity.duration.toLong())
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpThumbnailUrl)
                }
                val _tmpAlbumId: String? = entity.albumId
                if (_tmpAlbumId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAlbumId)
                }
                val _tmpAlbumName: String? = entity.albumName
                if (_tmpAlbumName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpAlbumName)
                }
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpYear.toLong())
                }
                val _tmp: Long? = __converters.toTimestamp(entity.date)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.dateModified)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                val _tmp_2: Int = if (entity.liked) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3)
                }
                statement.bindLong(12, entity.totalPlayTime)
                val _tmp_4: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4)
                }
                val _tmp_5: Long? = __converters.toTimestamp(entity.dateDownload)
                if (_tmp_5 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_5)
                }
                statement.bindText(15, entity.id)
            }
        }
        this.__updateAdapterOfArtistEntity = object : EntityDeleteOrUpdateAdapter<ArtistEntity>() {
            // As with songs, entity.id fills both the SET at position 1 and the WHERE at position
            // 8, so only the six non-key columns can change.
            protected override fun createQuery(): String = "UPDATE OR ABORT `artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`channelId` = ?,`songCount` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpThumbnailUrl)
                }
                val _tmpChannelId: String? = entity.channelId
                if (_tmpChannelId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpChannelId)
                }
                statement.bindLong(5, entity.songCount.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1)
                }
                statement.bindText(8, entity.id)
            }
        }
        this.__updateAdapterOfAlbumEntity = object : EntityDeleteOrUpdateAdapter<AlbumEntity>() {
            // entity.id fills position 1 and the WHERE key at 13, so this update changes every
            // album column except the id itself.
            protected override fun createQuery(): String = "UPDATE OR ABORT `album` SET `id` = ?,`playlistId` = ?,`title` = ?,`year` = ?,`thumbnailUrl` = ?,`themeColor` = ?,`songCount` = ?,`duration` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ?,`likedDate` = ?,`inLibrary` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
                statement.bindText(1, entity.id)
                val _tmpPlaylistId: String? = entity.playlistId
                if (_tmpPlaylistId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPlaylistId)
                }
                statement.bindText(3, entity.title)
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpYear.toLong())
                }
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpThumbnailUrl)
                }
                val _tmpThemeColor: Int? = entity.themeColor
                if (_tmpThemeColor == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpThemeColor.toLong())
                }
                statement.bindLong(7, entity.songCount.toLong())
                statement.bindLong(8, entity.duration.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1)
                }
                val _tmp_2: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmp_3: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_3)
                }
                statement.bindText(13, entity.id)
            }
        }
        this.__updateAdapterOfPlaylistEntity = object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
            // The playlist update binds id at 1 and again as the WHERE key at 12. Every other
            // column, including bookmarkedAt and createdAt, is overwritten with the entity's
            // values, so passing a partly filled entity clears those fields.
            protected override fun createQuery(): String = "UPDATE OR ABORT `playlist` SET `id` = ?,`name` = ?,`browseId` = ?,`createdAt` = ?,`lastUpdateTime` = ?,`isEditable` = ?,`bookmarkedAt` = ?,`remoteSongCount` = ?,`playEndpointParams` = ?,`shuffleEndpointParams` = ?,`radioEndpointParams` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpBrowseId: String? = entity.browseId
                if (_tmpBrowseId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpBrowseId)
                }
                val _tmp: Long? = __converters.toTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmp_2: Int = if (entity.isEditable) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_3)
                }
                val _tmpRemoteSongCount: Int? = entity.remoteSongCount
                if (_tmpRemoteSongCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpRemoteSongCount.toLong())
                }
                val _tmpPlayEndpointParams: String? = entity.playEndpointParams
                if (_tmpPlayEndpointParams == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPlayEndpointParams)
                }
                val _tmpShuffleEndpointParams: String? = entity.shuffleEndpointParams
                if (_tmpShuffleEndpointParams == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpShuffleEndpointParams)
                }
                val _tmpRadioEndpointParams: String? = entity.radioEndpointParams
                if (_tmpRadioEndpointParams == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRadioEndpointParams)
                }
                statement.bindText(12, entity.id)
            }
        }
        this.__deleteAdapterOfPlaylistSongMap = object : EntityDeleteOrUpdateAdapter<PlaylistSongMap>() {
            // Links are matched on the pair of playlistId and songId, while position and
            // setVideoId are ignored. If the same song appears in a playlist more than once, every
            // row for that pair is removed.
            protected override fun createQuery(): String = "DELETE FROM `playlist_song_map` WHERE `playlistId` = ? AND `songId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistSongMap) {
                statement.bindText(1, entity.playlistId)
                statement.bindText(2, entity.songId)
            }
        }
        this.__upsertionAdapterOfAlbumEntity = EntityUpsertAdapter<AlbumEntity>(object : EntityInsertAdapter<AlbumEntity>() {
            // The insert half has no conflict clause, so a duplicate id raises the constraint
            // error that makes the upsert adapter switch to the UPDATE half below.
            protected override fun createQuery(): String = "INSERT INTO `album` (`id`,`playlistId`,`title`,`year`,`thumbnailUrl`,`themeColor`,`songCount`,`duration`,`lastUpdateTime`,`bookmarkedAt`,`likedDate`,`inLibrary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
                statement.bindText(1, entity.id)
                val _tmpPlaylistId: String? = entity.playlistId
                if (_tmpPlaylistId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPlaylistId)
                }
                statement.bindText(3, entity.title)
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpYear.toLong())
                }
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpThumbnailUrl)
                }
                val _tmpThemeColor: Int? = entity.themeColor
                if (_tmpThemeColor == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpThemeColor.toLong())
                }
                statement.bindLong(7, entity.songCount.toLong())
                statement.bindLong(8, entity.duration.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1)
                }
                val _tmp_2: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmp_3: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_3)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<AlbumEntity>() {
            // The fallback update uses no OR ABORT clause but otherwise matches
            // __updateAdapterOfAlbumEntity: thirteen placeholders, with id as both the first value
            // and the WHERE key.
            protected override fun createQuery(): String = "UPDATE `album` SET `id` = ?,`playlistId` = ?,`title` = ?,`year` = ?,`thumbnailUrl` = ?,`themeColor` = ?,`songCount` = ?,`duration` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ?,`likedDate` = ?,`inLibrary` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
                statement.bindText(1, entity.id)
                val _tmpPlaylistId: String? = entity.playlistId
                if (_tmpPlaylistId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPlaylistId)
                }
                statement.bindText(3, entity.title)
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpYear.toLong())
                }
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpThumbnailUrl)
                }
                val _tmpThemeColor: Int? = entity.themeColor
                if (_tmpThemeColor == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpThemeColor.toLong())
                }
                statement.bindLong(7, entity.songCount.toLong())
                statement.bindLong(8, entity.duration.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_1)
                }
                val _tmp_2: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmp_3: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_3)
                }
                statement.bindText(13, entity.id)
            }
        })
        this.__upsertionAdapterOfArtistEntity = EntityUpsertAdapter<ArtistEntity>(object : EntityInsertAdapter<ArtistEntity>() {
            // Artist upsert: a plain INSERT that fails on an existing id, paired with an UPDATE
            // keyed on the same id at position 8.
            protected override fun createQuery(): String = "INSERT INTO `artist` (`id`,`name`,`thumbnailUrl`,`channelId`,`songCount`,`lastUpdateTime`,`bookmarkedAt`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpThumbnailUrl)
                }
                val _tmpChannelId: String? = entity.channelId
                if (_tmpChannelId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpChannelId)
                }
                statement.bindLong(5, entity.songCount.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<ArtistEntity>() {
            protected override fun createQuery(): String = "UPDATE `artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`channelId` = ?,`songCount` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpThumbnailUrl)
                }
                val _tmpChannelId: String? = entity.channelId
                if (_tmpChannelId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpChannelId)
                }
                statement.bindLong(5, entity.songCount.toLong())
                val _tmp: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1)
                }
                statement.bindText(8, entity.id)
            }
        })
        this.__upsertionAdapterOfPlaylistEntity = EntityUpsertAdapter<PlaylistEntity>(object : EntityInsertAdapter<PlaylistEntity>() {
            // Playlist upsert: the insert binds eleven columns and the fallback update binds
            // twelve, the last being the WHERE id.
            protected override fun createQuery(): String = "INSERT INTO `playlist` (`id`,`name`,`browseId`,`createdAt`,`lastUpdateTime`,`isEditable`,`bookmarkedAt`,`remoteSongCount`,`playEndpointParams`,`shuffleEndpointParams`,`radioEndpointParams`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpBrowseId: String? = entity.browseId
                if (_tmpBrowseId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpBrowseId)
                }
                val _tmp: Long? = __converters.toTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmp_2: Int = if (entity.isEditable) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_3)
                }
                val _tmpRemoteSongCount: Int? = entity.remoteSongCount
                if (_tmpRemoteSongCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpRemoteSongCount.toLong())
                }
                val _tmpPlayEndpointParams: String? = entity.playEndpointParams
                if (_tmpPlayEndpointParams == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPlayEndpointParams)
                }
                val _tmpShuffleEndpointParams: String? = entity.shuffleEndpointParams
                if (_tmpShuffleEndpointParams == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpShuffleEndpointParams)
                }
                val _tmpRadioEndpointParams: String? = entity.radioEndpointParams
                if (_tmpRadioEndpointParams == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRadioEndpointParams)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<PlaylistEntity>() {
            protected override fun createQuery(): String = "UPDATE `playlist` SET `id` = ?,`name` = ?,`browseId` = ?,`createdAt` = ?,`lastUpdateTime` = ?,`isEditable` = ?,`bookmarkedAt` = ?,`remoteSongCount` = ?,`playEndpointParams` = ?,`shuffleEndpointParams` = ?,`radioEndpointParams` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpBrowseId: String? = entity.browseId
                if (_tmpBrowseId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpBrowseId)
                }
                val _tmp: Long? = __converters.toTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.lastUpdateTime)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmp_2: Int = if (entity.isEditable) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.bookmarkedAt)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_3)
                }
                val _tmpRemoteSongCount: Int? = entity.remoteSongCount
                if (_tmpRemoteSongCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpRemoteSongCount.toLong())
                }
                val _tmpPlayEndpointParams: String? = entity.playEndpointParams
                if (_tmpPlayEndpointParams == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPlayEndpointParams)
                }
                val _tmpShuffleEndpointParams: String? = entity.shuffleEndpointParams
                if (_tmpShuffleEndpointParams == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpShuffleEndpointParams)
                }
                val _tmpRadioEndpointParams: String? = entity.radioEndpointParams
                if (_tmpRadioEndpointParams == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpRadioEndpointParams)
                }
                statement.bindText(12, entity.id)
            }
        })
        this.__upsertionAdapterOfSongEntity = EntityUpsertAdapter<SongEntity>(object : EntityInsertAdapter<SongEntity>() {
            // Song upsert: the insert binds fourteen columns, and on conflict the update rebinds
            // the same fourteen plus the id at position 15 as its WHERE key.
            protected override fun createQuery(): String = "INSERT INTO `song` (`id`,`title`,`duration`,`thumbnailUrl`,`albumId`,`albumName`,`year`,`date`,`dateModified`,`liked`,`likedDate`,`totalPlayTime`,`inLibrary`,`dateDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindLong(3, entity.duration.toLong())
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpThumbnailUrl)
                }
                val _tmpAlbumId: String? = entity.albumId
                if (_tmpAlbumId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAlbumId)
                }
                val _tmpAlbumName: String? = entity.albumName
                if (_tmpAlbumName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpAlbumName)
                }
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpYear.toLong())
                }
                val _tmp: Long? = __converters.toTimestamp(entity.date)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.dateModified)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                val _tmp_2: Int = if (entity.liked) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3)
                }
                statement.bindLong(12, entity.totalPlayTime)
                val _tmp_4: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4)
                }
                val _tmp_5: Long? = __converters.toTimestamp(entity.dateDownload)
                if (_tmp_5 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_5)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<SongEntity>() {
            protected override fun createQuery(): String = "UPDATE `song` SET `id` = ?,`title` = ?,`duration` = ?,`thumbnailUrl` = ?,`albumId` = ?,`albumName` = ?,`year` = ?,`date` = ?,`dateModified` = ?,`liked` = ?,`likedDate` = ?,`totalPlayTime` = ?,`inLibrary` = ?,`dateDownload` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindLong(3, entity.duration.toLong())
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpThumbnailUrl)
                }
                val _tmpAlbumId: String? = entity.albumId
                if (_tmpAlbumId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAlbumId)
                }
                val _tmpAlbumName: String? = entity.albumName
                if (_tmpAlbumName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpAlbumName)
                }
                val _tmpYear: Int? = entity.year
                if (_tmpYear == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpYear.toLong())
                }
                val _tmp: Long? = __converters.toTimestamp(entity.date)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp)
                }
                val _tmp_1: Long? = __converters.toTimestamp(entity.dateModified)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                val _tmp_2: Int = if (entity.liked) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                val _tmp_3: Long? = __converters.toTimestamp(entity.likedDate)
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3)
                }
                statement.bindLong(12, entity.totalPlayTime)
                val _tmp_4: Long? = __converters.toTimestamp(entity.inLibrary)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4)
                }
                val _tmp_5: Long? = __converters.toTimestamp(entity.dateDownload)
                if (_tmp_5 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_5)
                }
                statement.bindText(15, entity.id)
            }
        })
    }

    public override fun insert(albumPage: AlbumPage) {
        // isReadOnly false and inTransaction true, so everything this call writes for the album
        // page commits together or rolls back together if any step throws. The other write methods
        // below pass the same flags.
        performBlocking(__db, false, true, DaoTaskCall(this, albumPage, 18))
    }

    public override fun insert(playlistSongMap: PlaylistSongMap) {
        performBlocking(__db, false, true, PlaylistSongMapCall(this, playlistSongMap, 0))
    }

    public override fun allPlaylistsByCreateDateAsc(): Flow<List<Playlist>> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // createFlow's first flag wraps each query run in a transaction. The table array lists
        // what Room's invalidation tracker watches: a write to playlist_song_map_preview, song,
        // playlist_song_map or playlist makes the block run again and emit a fresh list.
        return createFlow(__db, true, tables, DaoQueryCall(this, 1))
    }

    public override fun albumsWithSongs(): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "song", "album")
        return createFlow(__db, true, tables, DaoQueryCall(this, 3))
    }

    /**
     * Copies the page's title and a resized thumbnail onto the stored artist, stamps
     * lastUpdateTime with the current time, and saves through update(ArtistEntity). Fields not
     * named in copy, such as channelId, songCount and bookmarkedAt, keep the values they had in
     * the passed entity.
     */
    public override fun update(artist: ArtistEntity, artistPage: ArtistPage) {
        val artistItem = artistPage.artist
        val title = artistItem.title
        val thumbnail = artistItem.thumbnail
        // The same 544 is passed as both arguments to resize, so the requested thumbnail is
        // square, 544 by 544.
        val size = 544
        val resized = thumbnail.resize(size, size)
        // LocalDateTime.now() reads the system clock in the default time zone, so the stored
        // lastUpdateTime is local wall-clock time with no zone attached.
        val time = LocalDateTime.now()
        update(artist.copy(name = title, thumbnailUrl = resized, lastUpdateTime = time))
    }

    public override fun addSongsToPlaylist(playlist: Playlist, songIds: List<String>) {
        // The playlist and the whole songIds list go into one transaction, so a failure part way
        // through leaves the playlist as it was.
        performBlocking(__db, false, true, DaoTransactionCall(11, this, playlist, songIds))
    }

    public override fun update(song: SongEntity) {
        performBlocking(__db, false, true, SongEntityCall(this, song, 1))
    }

    public override fun artistsBookmarkedByCreateDateAsc(): Flow<List<Artist>> {
        val tables = arrayOf("song_artist_map", "song", "artist")
        // This flow watches song_artist_map, song and artist, so changing a song's data can
        // re-emit the bookmarked artist list as well.
        return createFlow(__db, true, tables, DaoListQueryCall(this, 9))
    }

    /**
     * performSuspending with isReadOnly true and inTransaction false performs a single read that
     * suspends rather than blocking the caller's thread. The untyped Any? result is returned as
     * the call produced it.
     */
    public override suspend fun findById(id: String): Any? =
        performSuspending(__db, true, false, IdStatementCall(id, 7))

    public override fun delete(searchHistory: SearchHistory) {
        performBlocking(__db, false, true, SearchHistoryCall(this, searchHistory, 1))
    }

    /**
     * Each sort type selects a base flow, and only the final AlbumsFlowMap3 receives descending,
     * so the branches are built the same whichever direction is asked for. NAME and ARTIST reuse
     * the public liked-album flows and wrap them, while YEAR, SONG_COUNT, LENGTH and PLAY_TIME
     * build their own.
     */
    public override fun albumsLiked(sortType: AlbumSortType, descending: Boolean): Flow<List<Album>> {
        val flow: Flow<List<Album>> = when (sortType) {
            AlbumSortType.CREATE_DATE -> albumsLikedByCreateDateAsc()
            AlbumSortType.NAME -> {
                val base = albumsLikedByNameAsc()
                LikedAlbumsFlowMap1(base)
            }
            AlbumSortType.ARTIST -> {
                val base = albumsLikedByCreateDateAsc()
                LikedAlbumsFlowMap2(base)
            }
            AlbumSortType.YEAR -> {
                val tables = arrayOf("album_artist_map", "artist", "album")
                createFlow(__db, true, tables, DaoQueryCall(this, 24))
            }
            AlbumSortType.SONG_COUNT -> {
                val tables = arrayOf("album_artist_map", "artist", "album")
                createFlow(__db, true, tables, DaoQueryCall(this, 29))
            }
            AlbumSortType.LENGTH -> {
                val tables = arrayOf("album_artist_map", "artist", "album")
                createFlow(__db, true, tables, DaoListQueryCall(this, 0))
            }
            AlbumSortType.PLAY_TIME -> {
                // PLAY_TIME is the only liked-album branch that also watches song, so edits to
                // song rows re-run it while the other branches ignore them.
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                createFlow(__db, true, tables, DaoQueryCall(this, 15))
            }
        }
        return AlbumsFlowMap3(flow, descending)
    }

    public override fun songHistory(): Flow<List<EventWithSong>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song", "event")
        return createFlow(__db, true, tables, DaoQueryCall(this, 13))
    }

    /**
     * CREATE_DATE returns songsByCreateDateAsc directly, NAME and ARTIST wrap songsByNameAsc and
     * songsForArtistSort, and PLAY_TIME builds its own flow. Whichever branch runs, the result
     * passes through SongsOrderFlow together with descending.
     */
    public override fun songs(sortType: SongSortType, descending: Boolean): Flow<List<Song>> {
        val flow: Flow<List<Song>> = when (sortType) {
            SongSortType.CREATE_DATE -> songsByCreateDateAsc()
            SongSortType.NAME -> {
                val base = songsByNameAsc()
                SongsByNameFlow(base)
            }
            SongSortType.ARTIST -> {
                val base = songsForArtistSort()
                SongsByArtistFlow(base)
            }
            SongSortType.PLAY_TIME -> {
                val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
                createFlow(__db, true, tables, DaoQueryCall(this, 10))
            }
        }
        return SongsOrderFlow(flow, descending)
    }

    public override fun songExists(songId: String): Boolean =
        performBlocking(__db, true, true, IdStatementCall<Any?>(songId, 4)) as Boolean

    public override fun artist(id: String): Flow<Artist?> {
        val tables = arrayOf("song_artist_map", "song", "artist")
        // The false flag means this query block runs without a wrapping transaction, unlike most
        // flows in this class. The flow emits Artist? and so can emit null.
        return createFlow(__db, false, tables, DaoIdQueryCall(id, this, 9))
    }

    public override fun artistSongsByCreateDateAsc(artistId: String): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song_artist_map", "song")
        // Beyond the song lookup tables, song_artist_map is watched, so linking or unlinking a
        // song from the artist re-emits the list.
        return createFlow(__db, true, tables, DaoIdQueryCall(artistId, this, 8))
    }

    public override fun checkpoint() {
        val query = RoomSQLiteQuery.acquire("PRAGMA wal_checkpoint(FULL)", 0)
        val sql = query.sql
        // The raw query carries the SQL into the call, which runs it read-only and outside any
        // transaction. The result is then converted through Number to Int.
        val rawQuery = query.toRoomRawQuery()
        (performBlocking(__db, true, false, DaoTaskCall(sql, rawQuery, 20)) as Number).toInt()
    }

    public override fun searchPlaylists(limit: Int, query: String): Flow<List<Playlist>> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // query and limit are passed to the call unchanged, with no trimming or escaping at this
        // level.
        return createFlow(__db, true, tables, SearchQueryCall(query, limit, this, 0))
    }

    public override fun songsByCreateDateAsc(): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        return createFlow(__db, true, tables, DaoListQueryCall(this, 4))
    }

    public override fun mostPlayedSongsStats(limit: Int, fromTimeStamp: Long, toTimeStamp: Long?): Flow<List<SongWithStats>> {
        val tables = arrayOf("event", "song")
        // toTimeStamp is nullable and passed through as is. Only event and song are watched, so
        // writes to artist or album tables do not re-emit these stats.
        return createFlow(__db, true, tables, SongStatsQueryCall(limit, fromTimeStamp, toTimeStamp))
    }

    public override fun clearListenHistory() {
        // A write transaction whose statement takes no parameters; its effect commits as one unit.
        performBlocking(__db, false, true, StatementCall<Any?>(21))
    }

    public override fun clearLibraryAndLikes() {
        performBlocking(__db, false, true, StatementCall<Any?>(22))
    }

    public override fun playlistsByNameAsc(): Flow<List<Playlist>> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        return createFlow(__db, true, tables, DaoQueryCall(this, 28))
    }

    /**
     * Fills each song id key with the artists linked through sorted_song_artist_map. Callers must
     * first put every key with an empty mutable list, because rows whose songId has no list are
     * skipped. An empty map returns without touching the connection. An artist shared by two songs
     * is added to both lists as separate ArtistEntity objects.
     */
    public fun fetchSongArtists(connection: SQLiteConnection, map: ArrayMap<String, MutableList<ArtistEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            // true marks list values: each batch's sub-map holds the caller's own list objects, so
            // rows added during a batch land directly in this map and nothing needs copying back.
            recursiveFetchArrayMap(map, true, RelationFetchCall(this, connection, 3))
            return
        }
        val builder = StringBuilder("SELECT `artist`.`id` AS `id`,`artist`.`name` AS `name`,`artist`.`thumbnailUrl` AS `thumbnailUrl`,`artist`.`channelId` AS `channelId`,`artist`.`songCount` AS `songCount`,`artist`.`lastUpdateTime` AS `lastUpdateTime`,`artist`.`bookmarkedAt` AS `bookmarkedAt`,_junction.`songId` FROM `sorted_song_artist_map` AS _junction INNER JOIN `artist` ON (_junction.`artistId` = `artist`.`id`) WHERE _junction.`songId` IN (")
        // appendPlaceholders writes one ? per key, separated by commas, so three keys give IN
        // (?,?,?). The loop below binds them from index 1 in key-set iteration order.
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            while (statement.step()) {
                // Column 7 is the junction songId selected after the seven artist columns, and it
                // decides which list receives the row.
                val list = map.get(statement.getText(7))
                if (list != null) {
                    val id = statement.getText(0)
                    val name = statement.getText(1)
                    val thumbnailUrl = if (statement.isNull(2)) null else statement.getText(2)
                    val channelId = if (statement.isNull(3)) null else statement.getText(3)
                    val songCount = statement.getLong(4).toInt()
                    // lastUpdateTime must be non-null. A NULL column, or a value the converter
                    // maps to null, aborts the whole fetch with IllegalStateException, leaving the
                    // lists partly filled.
                    val lastUpdateTimestamp = if (statement.isNull(5)) null else statement.getLong(5)
                    val lastUpdateTime = __converters.fromTimestamp(lastUpdateTimestamp)
                    if (lastUpdateTime == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val bookmarkedTimestamp = if (statement.isNull(6)) null else statement.getLong(6)
                    val bookmarkedAt = __converters.fromTimestamp(bookmarkedTimestamp)
                    list.add(ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, bookmarkedAt))
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when a conversion above
            // throws.
            statement.close()
        }
    }

    public override fun recentSongs(fromTimeStamp: Long): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "event", "song")
        // This flow also watches event, so a newly recorded play re-runs the query and can change
        // the result for the same fromTimeStamp.
        return createFlow(__db, true, tables, TimestampQueryCall(fromTimeStamp, this, 1))
    }

    public override fun albumById(id: String): Album? =
        performBlocking(__db, true, true, DaoIdQueryCall<Any?>(id, this, 4)) as Album?

    public override fun updateLibrary() {
        // Runs as a write transaction with no arguments beyond this DAO, so all of its changes
        // commit together.
        performBlocking(__db, false, true, DaoQueryCall<Any?>(this, 5))
    }

    public override fun album(id: String): Flow<Album?> {
        val tables = arrayOf("album_artist_map", "artist", "album")
        return createFlow(__db, true, tables, DaoIdQueryCall(id, this, 6))
    }

    public override fun artistPlayStats(): Flow<List<Artist>> {
        // Watches song_artist_map, event and artist, so each recorded play or relinking re-emits
        // the list.
        val tables = arrayOf("song_artist_map", "event", "artist")
        return createFlow(__db, true, tables, DaoQueryCall(this, 19))
    }

    public override suspend fun lookupById(id: String): Any? =
        performSuspending(__db, true, false, IdStatementCall(id, 12))

    public override fun update(map: PlaylistSongMap) {
        // A write transaction around a single link row update.
        performBlocking(__db, false, true, PlaylistSongMapCall(this, map, 1))
    }

    public override fun delete(event: Event) {
        performBlocking(__db, false, true, EventCall(this, event, 1))
    }

    public override fun clearPlaylist(playlistId: String) {
        // Only the playlist id is bound, and the change runs inside a write transaction.
        performBlocking(__db, false, true, IdStatementCall<Any?>(playlistId, 8))
    }

    public override fun songById(songId: String): Song? =
        performBlocking(__db, true, true, DaoIdQueryCall<Any?>(songId, this, 12)) as Song?

    public override fun allSongs(): Flow<List<Song>> {
        // Watches the same five tables as the other song listings, so an album or artist rename
        // re-emits songs that display them.
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        return createFlow(__db, true, tables, DaoQueryCall(this, 20))
    }

    public override fun insert(map: SongArtistMap) {
        // Writes one song to artist link inside a transaction.
        performBlocking(__db, false, true, SongArtistMapCall(this, map, 1))
    }

    public override fun insert(map: RelatedSongMap) {
        performBlocking(__db, false, true, DaoTaskCall(this, map, 17))
    }

    public override fun song(id: String): Flow<Song?> {
        // A single-song flow that watches the artist and album tables too, so renaming an artist
        // re-emits the song with updated artist data.
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        return createFlow(__db, true, tables, DaoIdQueryCall(id, this, 13))
    }

    public override suspend fun updateSongValue(id: String, value: Int) {
        // Suspends rather than blocks, and runs as a write transaction with the value and id
        // handed to the call unchanged.
        performSuspending(__db, false, true, SongValueUpdateCall(value, id))
    }

    public override fun insert(history: SearchHistory) {
        performBlocking(__db, false, true, SearchHistoryCall(this, history, 0))
    }

    /**
     * Takes the first value emitted by the lyrics(id) flow and then cancels the collection, which
     * gives a one-shot read. The result is null when that first emission is null.
     */
    public override suspend fun getLyrics(id: String): LyricsEntity? = lyrics(id).first()

    public override suspend fun fetchById(id: String): Any? =
        performSuspending(__db, true, false, IdStatementCall(id, 3))

    public override fun songsForArtistSort(): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        return createFlow(__db, true, tables, DaoQueryCall(this, 14))
    }

    public override fun removeSongFromPlaylist(playlistId: String, songId: String) {
        // Removes by the pair of playlist id and song id inside a write transaction.
        performBlocking(__db, false, true, PlaylistSongCall(playlistId, songId, 0))
    }

    public override fun relatedSongs(fromTimeStamp: Long): Flow<List<Song>> {
        // Also watches related_song_map and event, so a new related-song link or a new play
        // re-runs the query.
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "related_song_map", "song",
            "event")
        return createFlow(__db, true, tables, TimestampQueryCall(fromTimeStamp, this, 0))
    }

    public override fun songPlayStats(): Flow<EventWithSong?> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song", "event")
        // Emits a single EventWithSong?, not a list, and re-runs when events or any song lookup
        // table change.
        return createFlow(__db, true, tables, DaoQueryCall(this, 27))
    }

    public override fun mostPlayedArtists(limit: Int, fromTimeStamp: Long, toTimeStamp: Long?): Flow<List<Artist>> {
        val tables = arrayOf("artist", "song_artist_map", "event")
        // fromTimeStamp, toTimeStamp and limit go to the call as given; toTimeStamp may be null.
        return createFlow(__db, true, tables, ArtistStatsQueryCall(fromTimeStamp, toTimeStamp, limit, this))
    }

    public override fun playlistSongs(playlistId: String): Flow<List<PlaylistSong>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song", "playlist_song_map")
        // Watches playlist_song_map as well as the song lookup tables, so reordering, adding or
        // removing songs re-emits the list.
        return createFlow(__db, true, tables, DaoIdQueryCall(playlistId, this, 14))
    }

    /**
     * Unlike songs(), every branch here builds its own flow instead of reusing the unfiltered song
     * queries. NAME and ARTIST still wrap their base flows in the same name and artist mappers,
     * and SongsOrderFlow applies descending.
     */
    public override fun likedSongs(sortType: SongSortType, descending: Boolean): Flow<List<Song>> {
        val flow: Flow<List<Song>> = when (sortType) {
            SongSortType.CREATE_DATE -> {
                val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
                createFlow(__db, true, tables, DaoQueryCall(this, 9))
            }
            SongSortType.NAME -> {
                val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
                val base: Flow<List<Song>> = createFlow(__db, true, tables, DaoQueryCall(this, 16))
                SongsByNameFlow(base)
            }
            SongSortType.ARTIST -> {
                val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
                val base: Flow<List<Song>> = createFlow(__db, true, tables, DaoListQueryCall(this, 5))
                SongsByArtistFlow(base)
            }
            SongSortType.PLAY_TIME -> {
                val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
                createFlow(__db, true, tables, DaoQueryCall(this, 25))
            }
        }
        return SongsOrderFlow(flow, descending)
    }

    public override fun incrementTotalPlayTime(songId: String, playTime: Long) {
        // The play time delta and song id go into one write transaction.
        performBlocking(__db, false, true, PlayTimeUpdateCall(0, playTime, songId))
    }

    public override fun searchArtists(limit: Int, query: String): Flow<List<Artist>> {
        val tables = arrayOf("song_artist_map", "song", "artist")
        // The artist search watches song as well as the artist tables, so song edits can re-run
        // it.
        return createFlow(__db, true, tables, SearchQueryCall(query, limit, this, 1))
    }

    public override fun clearSearchHistory() {
        // A parameterless statement run as a write transaction.
        performBlocking(__db, false, true, StatementCall<Any?>(20))
    }

    public override fun deleteSearchHistory(query: String) {
        // The statement is prepared inline on the connection, the query text is bound to parameter
        // 1, a single step executes the DELETE, and use closes the statement afterward even if
        // step throws. Every history row whose query equals the text exactly is removed; text with
        // no match deletes nothing.
        performBlocking(__db, false, true) { c -> c.prepare("DELETE FROM search_history WHERE `query` = ?").use { it.bindText(1, query); it.step() } }
    }

    public override fun mostPlayedSongs(fromTimeStamp: Long, limit: Int, offset: Int, toTimeStamp: Long?): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song", "event")
        // fromTimeStamp, toTimeStamp, limit and offset are passed through unchanged, and the flow
        // re-runs whenever event or any song lookup table changes.
        return createFlow(__db, true, tables, RangeQueryCall(fromTimeStamp, toTimeStamp, limit, offset, this, 1))
    }

    /**
     * Maps each song id key to its album through song_album_map. Keys must already be present,
     * normally with null, since only rows whose songId is a key are stored. When one song has
     * several album rows, each put overwrites the previous one, so the last row returned wins.
     * Keys with no row keep their value.
     */
    public fun fetchSongAlbums(connection: SQLiteConnection, map: ArrayMap<String, AlbumEntity?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            // false marks single-entity values: each batch fills a sub-map of nulls, and Room
            // copies that sub-map back into this map after each batch.
            recursiveFetchArrayMap(map, false, RelationFetchCall(this, connection, 2))
            return
        }
        val builder = StringBuilder("SELECT `album`.`id` AS `id`,`album`.`playlistId` AS `playlistId`,`album`.`title` AS `title`,`album`.`year` AS `year`,`album`.`thumbnailUrl` AS `thumbnailUrl`,`album`.`themeColor` AS `themeColor`,`album`.`songCount` AS `songCount`,`album`.`duration` AS `duration`,`album`.`lastUpdateTime` AS `lastUpdateTime`,`album`.`bookmarkedAt` AS `bookmarkedAt`,`album`.`likedDate` AS `likedDate`,`album`.`inLibrary` AS `inLibrary`,_junction.`songId` FROM `song_album_map` AS _junction INNER JOIN `album` ON (_junction.`albumId` = `album`.`id`) WHERE _junction.`songId` IN (")
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            while (statement.step()) {
                // Column 12 is the junction songId, read after the twelve album columns, and it
                // serves as the map key.
                val key = statement.getText(12)
                if (map.containsKey(key)) {
                    val id = statement.getText(0)
                    val playlistId = if (statement.isNull(1)) null else statement.getText(1)
                    val title = statement.getText(2)
                    val year = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                    val thumbnailUrl = if (statement.isNull(4)) null else statement.getText(4)
                    val themeColor = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val songCount = statement.getLong(6).toInt()
                    val duration = statement.getLong(7).toInt()
                    val lastUpdateTimestamp = if (statement.isNull(8)) null else statement.getLong(8)
                    val lastUpdateTime = __converters.fromTimestamp(lastUpdateTimestamp)
                    // A null lastUpdateTime aborts the fetch with IllegalStateException, the same
                    // rule as for artists.
                    if (lastUpdateTime == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val bookmarkedAt = __converters.fromTimestamp(if (statement.isNull(9)) null else statement.getLong(9))
                    val likedDate = __converters.fromTimestamp(if (statement.isNull(10)) null else statement.getLong(10))
                    val inLibrary = __converters.fromTimestamp(if (statement.isNull(11)) null else statement.getLong(11))
                    map.put(key,
                        AlbumEntity(id, playlistId, title, year, thumbnailUrl, themeColor, songCount, duration,
                            lastUpdateTime, bookmarkedAt, likedDate, inLibrary))
                }
            }
        } finally {
            statement.close()
        }
    }

    public override fun playlists(sortType: PlaylistSortType): Flow<List<Playlist>> {
        // CREATE_DATE and NAME reuse playlistsByCreateDateAsc and playlistsByNameAsc; SONG_COUNT
        // and LAST_UPDATED build their own flows over the four playlist-related tables.
        val flow: Flow<List<Playlist>> = when (sortType) {
            PlaylistSortType.CREATE_DATE -> playlistsByCreateDateAsc()
            PlaylistSortType.NAME -> {
                val base = playlistsByNameAsc()
                PlaylistsByNameFlow(base)
            }
            PlaylistSortType.SONG_COUNT -> {
                val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
                createFlow(__db, true, tables, DaoListQueryCall(this, 11))
            }
            PlaylistSortType.LAST_UPDATED -> {
                val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
                createFlow(__db, true, tables, DaoListQueryCall(this, 8))
            }
        }
        return PlaylistsOrderFlow(flow, true)
    }

    public override fun albums(sortType: AlbumSortType, descending: Boolean): Flow<List<Album>> {
        // Same dispatch as albumsLiked, but every album flow here also watches song, and NAME
        // builds its own query rather than calling a public name-sorted method.
        val flow: Flow<List<Album>> = when (sortType) {
            AlbumSortType.CREATE_DATE -> albumsByCreateDateAsc()
            AlbumSortType.NAME -> {
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                val base: Flow<List<Album>> = createFlow(__db, true, tables, DaoQueryCall(this, 11))
                AlbumsFlowMap1(base)
            }
            AlbumSortType.ARTIST -> {
                val base = albumsByCreateDateAsc()
                AlbumsFlowMap2(base)
            }
            AlbumSortType.YEAR -> {
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                createFlow(__db, true, tables, DaoQueryCall(this, 26))
            }
            AlbumSortType.SONG_COUNT -> {
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                createFlow(__db, true, tables, DaoListQueryCall(this, 12))
            }
            AlbumSortType.LENGTH -> {
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                createFlow(__db, true, tables, DaoListQueryCall(this, 13))
            }
            AlbumSortType.PLAY_TIME -> {
                val tables = arrayOf("album_artist_map", "artist", "album", "song")
                createFlow(__db, true, tables, DaoListQueryCall(this, 1))
            }
        }
        return AlbumsFlowMap3(flow, descending)
    }

    public override fun artistSongsPreview(artistId: String): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song_artist_map", "song")
        // Built exactly like artistSongsByCreateDateAsc, with its own selector value for the call.
        return createFlow(__db, true, tables, DaoIdQueryCall(artistId, this, 11))
    }

    public override fun songsByNameAsc(): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        // The public name-sorted song flow; songs() wraps it in SongsByNameFlow for NAME.
        return createFlow(__db, true, tables, DaoQueryCall(this, 22))
    }

    /**
     * Builds full Song objects for the requested ids in two passes over one statement. The first
     * pass collects every returned song id. reset rewinds, the artist and album fetchers fill
     * those ids, and the second pass builds each Song from its entity, artist list and album.
     */
    public fun fetchSongs(connection: SQLiteConnection, map: ArrayMap<String, Song?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false, RelationFetchCall(this, connection, 0))
            return
        }
        val builder = StringBuilder("SELECT `id`,`title`,`duration`,`thumbnailUrl`,`albumId`,`albumName`,`year`,`date`,`dateModified`,`liked`,`likedDate`,`totalPlayTime`,`inLibrary`,`dateDownload` FROM `song` WHERE `id` IN (")
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            // If the result has no id column, the method returns with the map untouched; the
            // finally block still closes the statement.
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex == -1) {
                return
            }
            val artistsBySong = ArrayMap<String, MutableList<ArtistEntity>>()
            val albumBySong = ArrayMap<String, AlbumEntity?>()
            while (statement.step()) {
                val songKey = statement.getText(0)
                // Only the first occurrence of an id creates its list, so a repeated id keeps the
                // one list instead of replacing it.
                if (!artistsBySong.containsKey(songKey)) {
                    artistsBySong.put(songKey, ArrayList())
                }
                // Album slots start as null, and fetchSongAlbums replaces them only for songs that
                // have a song_album_map row.
                albumBySong.put(statement.getText(0), null)
            }
            // reset rewinds to before the first row but keeps the bound ids, so the same query can
            // be stepped again after the nested fetchers have prepared and closed their own
            // statements on this connection.
            statement.reset()
            fetchSongArtists(connection, artistsBySong)
            fetchSongAlbums(connection, albumBySong)
            while (statement.step()) {
                val key = statement.getText(keyIndex)
                if (map.containsKey(key)) {
                    val id = statement.getText(0)
                    val title = statement.getText(1)
                    val duration = statement.getLong(2).toInt()
                    val thumbnailUrl = if (statement.isNull(3)) null else statement.getText(3)
                    val albumId = if (statement.isNull(4)) null else statement.getText(4)
                    val albumName = if (statement.isNull(5)) null else statement.getText(5)
                    val year = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val dateTimestamp = if (statement.isNull(7)) null else statement.getLong(7)
                    val date = __converters.fromTimestamp(dateTimestamp)
                    val dateModified = __converters.fromTimestamp(if (statement.isNull(8)) null else statement.getLong(8))
                    // Any nonzero stored integer reads as liked.
                    val liked = statement.getLong(9).toInt() != 0
                    val likedDate = __converters.fromTimestamp(if (statement.isNull(10)) null else statement.getLong(10))
                    val totalPlayTime = statement.getLong(11)
                    val inLibrary = __converters.fromTimestamp(if (statement.isNull(12)) null else statement.getLong(12))
                    val dateDownload = __converters.fromTimestamp(if (statement.isNull(13)) null else statement.getLong(13))
                    val entity = SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date,
                        dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload)
                    // getValue cannot miss: the first pass created a list for every id that this
                    // second pass sees.
                    val artists = artistsBySong.getValue(statement.getText(0))
                    val album = albumBySong.get(statement.getText(0))
                    // put replaces the caller's placeholder for this key. A requested id with no
                    // song row keeps whatever value it had.
                    map.put(key, Song(entity, artists, album))
                }
            }
        } finally {
            statement.close()
        }
    }

    public override fun artistById(id: String): Artist? =
        performBlocking(__db, true, true, DaoIdQueryCall<Any?>(id, this, 3)) as Artist?

    public override fun format(id: String): Flow<FormatEntity?> {
        val tables = arrayOf("format")
        // Watches only format, so it re-emits after inserts into that table or after clearFormats.
        return createFlow(__db, true, tables, IdStatementCall(id, 10))
    }

    /**
     * Fills each album id key's list with songs from sorted_song_album_map, in the same two passes
     * as fetchSongs: collect song ids, rewind, fetch their artists and albums, then build each
     * Song. Unlike fetchSongs, it does not look up a key column by name.
     */
    public fun fetchAlbumSongs(connection: SQLiteConnection, map: ArrayMap<String, MutableList<Song>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true, RelationFetchCall(this, connection, 4))
            return
        }
        val builder = StringBuilder("SELECT `song`.`id` AS `id`,`song`.`title` AS `title`,`song`.`duration` AS `duration`,`song`.`thumbnailUrl` AS `thumbnailUrl`,`song`.`albumId` AS `albumId`,`song`.`albumName` AS `albumName`,`song`.`year` AS `year`,`song`.`date` AS `date`,`song`.`dateModified` AS `dateModified`,`song`.`liked` AS `liked`,`song`.`likedDate` AS `likedDate`,`song`.`totalPlayTime` AS `totalPlayTime`,`song`.`inLibrary` AS `inLibrary`,`song`.`dateDownload` AS `dateDownload`,_junction.`albumId` FROM `sorted_song_album_map` AS _junction INNER JOIN `song` ON (_junction.`songId` = `song`.`id`) WHERE _junction.`albumId` IN (")
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            val artistsBySong = ArrayMap<String, MutableList<ArtistEntity>>()
            val albumBySong = ArrayMap<String, AlbumEntity?>()
            while (statement.step()) {
                val songKey = statement.getText(0)
                if (!artistsBySong.containsKey(songKey)) {
                    artistsBySong.put(songKey, ArrayList())
                }
                albumBySong.put(statement.getText(0), null)
            }
            statement.reset()
            fetchSongArtists(connection, artistsBySong)
            fetchSongAlbums(connection, albumBySong)
            while (statement.step()) {
                // Column 14 is the junction albumId, read after the fourteen song columns, and it
                // picks the target list. Rows for albums not in the map are skipped.
                val list = map.get(statement.getText(14))
                if (list != null) {
                    val id = statement.getText(0)
                    val title = statement.getText(1)
                    val duration = statement.getLong(2).toInt()
                    val thumbnailUrl = if (statement.isNull(3)) null else statement.getText(3)
                    val albumId = if (statement.isNull(4)) null else statement.getText(4)
                    val albumName = if (statement.isNull(5)) null else statement.getText(5)
                    val year = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val dateTimestamp = if (statement.isNull(7)) null else statement.getLong(7)
                    val date = __converters.fromTimestamp(dateTimestamp)
                    val dateModified = __converters.fromTimestamp(if (statement.isNull(8)) null else statement.getLong(8))
                    val liked = statement.getLong(9).toInt() != 0
                    val likedDate = __converters.fromTimestamp(if (statement.isNull(10)) null else statement.getLong(10))
                    val totalPlayTime = statement.getLong(11)
                    val inLibrary = __converters.fromTimestamp(if (statement.isNull(12)) null else statement.getLong(12))
                    val dateDownload = __converters.fromTimestamp(if (statement.isNull(13)) null else statement.getLong(13))
                    val entity = SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date,
                        dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload)
                    val artists = artistsBySong.getValue(statement.getText(0))
                    val album = albumBySong.get(statement.getText(0))
                    list.add(Song(entity, artists, album))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Uses the same dispatch as playlists(), except that only CREATE_DATE reuses a public flow.
     * NAME, SONG_COUNT and LAST_UPDATED each build their own, and descending goes to
     * PlaylistsOrderFlow.
     */
    public override fun allPlaylists(sortType: PlaylistSortType, descending: Boolean): Flow<List<Playlist>> {
        val flow: Flow<List<Playlist>> = when (sortType) {
            PlaylistSortType.CREATE_DATE -> allPlaylistsByCreateDateAsc()
            PlaylistSortType.NAME -> {
                val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
                val base: Flow<List<Playlist>> = createFlow(__db, true, tables, DaoQueryCall(this, 4))
                PlaylistsByNameFlow(base)
            }
            PlaylistSortType.SONG_COUNT -> {
                val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
                createFlow(__db, true, tables, DaoQueryCall(this, 6))
            }
            PlaylistSortType.LAST_UPDATED -> {
                val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
                createFlow(__db, true, tables, DaoQueryCall(this, 2))
            }
        }
        return PlaylistsOrderFlow(flow, descending)
    }

    public override fun delete(song: SongEntity) {
        // Removes the song through a write transaction; the same SongEntityCall class serves
        // insert and update with other selector values.
        performBlocking(__db, false, true, SongEntityCall(this, song, 2))
    }

    /**
     * Collects song thumbnail URLs per playlist id from the preview map. Rows whose thumbnail is
     * NULL are skipped; every other matching row's text is appended.
     */
    public fun fetchPlaylistThumbnails(connection: SQLiteConnection, map: ArrayMap<String, MutableList<String>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true, RelationFetchCall(this, connection, 1))
            return
        }
        // Only two columns are selected: 0 is the thumbnail and 1 is the playlist key. With no
        // ORDER BY, each list follows the order in which SQLite returns the rows.
        val builder = StringBuilder("SELECT `song`.`thumbnailUrl` AS `thumbnailUrl`,_junction.`playlistId` FROM `playlist_song_map_preview` AS _junction INNER JOIN `song` ON (_junction.`songId` = `song`.`id`) WHERE _junction.`playlistId` IN (")
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            while (statement.step()) {
                val list = map.get(statement.getText(1))
                // A song without a thumbnail (NULL) adds nothing.
                if (list != null && !statement.isNull(0)) {
                    list.add(statement.getText(0))
                }
            }
        } finally {
            statement.close()
        }
    }

    public override fun artistTopSongs(artistId: String): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song_artist_map", "song")
        // Watches song_artist_map in addition to the song lookup tables, like the other per-artist
        // song flows.
        return createFlow(__db, true, tables, DaoIdQueryCall(artistId, this, 2))
    }

    public override fun update(album: AlbumEntity, albumPage: AlbumPage, list: List<*>?) {
        // The album, page and optional list are written in one transaction, so a failure partway
        // leaves the stored album unchanged.
        performBlocking(__db, false, true, AlbumUpdateCall(this, album, albumPage, list, 8))
    }

    public fun albumsByCreateDateAsc(): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "album", "song")
        // Public but not an interface override; albums() reuses it for CREATE_DATE and ARTIST.
        return createFlow(__db, true, tables, DaoListQueryCall(this, 2))
    }

    public override fun updateSongTime(songId: String, time: LocalDateTime?) {
        // time may be null, and it is passed with the song id into one write transaction.
        performBlocking(__db, false, true, DaoTransactionCall(13, this, time, songId))
    }

    public override fun delete(map: PlaylistSongMap) {
        // Deletes a link through a write transaction, using the PlaylistSongMapCall class that
        // insert and update also use.
        performBlocking(__db, false, true, PlaylistSongMapCall(this, map, 2))
    }

    public fun albumsLikedByCreateDateAsc(): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "album")
        // Watches only the album and artist tables, so song edits do not re-emit liked albums
        // sorted by date.
        return createFlow(__db, true, tables, DaoListQueryCall(this, 10))
    }

    public override fun insert(song: SongEntity): Long =
        (performBlocking(__db, false, true, SongEntityCall(this, song, 0)) as Number).toLong()

    public override fun songTableStats(): Flow<Int> {
        val tables = arrayOf("song")
        // Emits a single Int and re-runs whenever the song table changes.
        return createFlow(__db, true, tables, StatementCall(15))
    }

    public fun artistByName(name: String): ArtistEntity? =
        performBlocking(__db, true, true, DaoIdQueryCall<Any?>(name, this, 0)) as ArtistEntity?

    public override fun albumsLikedByNameAsc(): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "album")
        // The public name-sorted liked-album flow, which albumsLiked wraps for NAME.
        return createFlow(__db, true, tables, DaoQueryCall(this, 0))
    }

    /**
     * Fills each album id key's list with artists linked through album_artist_map. It follows the
     * same rules as fetchSongArtists: lists must be present beforehand, and a NULL lastUpdateTime
     * throws. Column 7 is the junction albumId.
     */
    public fun fetchAlbumArtists(connection: SQLiteConnection, map: ArrayMap<String, MutableList<ArtistEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite limits bound variables, so large key sets are fetched in chunks
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true, RelationFetchCall(this, connection, 5))
            return
        }
        val builder = StringBuilder("SELECT `artist`.`id` AS `id`,`artist`.`name` AS `name`,`artist`.`thumbnailUrl` AS `thumbnailUrl`,`artist`.`channelId` AS `channelId`,`artist`.`songCount` AS `songCount`,`artist`.`lastUpdateTime` AS `lastUpdateTime`,`artist`.`bookmarkedAt` AS `bookmarkedAt`,_junction.`albumId` FROM `album_artist_map` AS _junction INNER JOIN `artist` ON (_junction.`artistId` = `artist`.`id`) WHERE _junction.`albumId` IN (")
        appendPlaceholders(builder, keySet.size)
        val sql = builder.append(")").toString()
        val statement = connection.prepare(sql)
        var argIndex = 1
        for (item in keySet) {
            statement.bindText(argIndex, item)
            argIndex++
        }
        try {
            while (statement.step()) {
                val list = map.get(statement.getText(7))
                if (list != null) {
                    val id = statement.getText(0)
                    val name = statement.getText(1)
                    val thumbnailUrl = if (statement.isNull(2)) null else statement.getText(2)
                    val channelId = if (statement.isNull(3)) null else statement.getText(3)
                    val songCount = statement.getLong(4).toInt()
                    val lastUpdateTimestamp = if (statement.isNull(5)) null else statement.getLong(5)
                    val lastUpdateTime = __converters.fromTimestamp(lastUpdateTimestamp)
                    if (lastUpdateTime == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val bookmarkedTimestamp = if (statement.isNull(6)) null else statement.getLong(6)
                    val bookmarkedAt = __converters.fromTimestamp(bookmarkedTimestamp)
                    list.add(ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, bookmarkedAt))
                }
            }
        } finally {
            statement.close()
        }
    }

    public fun insert(map: AlbumArtistMap) {
        // Public but not an interface override; writes one album-to-artist link inside a
        // transaction.
        performBlocking(__db, false, true, AlbumArtistMapCall(this, map, 1))
    }

    public override fun artistsBookmarkedByNameAsc(): Flow<List<Artist>> {
        val tables = arrayOf("song_artist_map", "song", "artist")
        return createFlow(__db, true, tables, DaoListQueryCall(this, 7))
    }

    public override fun move(fromIndex: Int, toIndex: Int, playlistId: String) {
        // The from and to indices and the playlist id go to the call in a write transaction, so
        // the reordering commits as one unit.
        performBlocking(__db, false, true, PositionCall<Any?>(fromIndex, toIndex, playlistId))
    }

    public fun upsert(map: SongAlbumMap) {
        // Public but not an override, and distinct from insert(SongAlbumMap), which uses the same
        // call class with another selector value.
        performBlocking(__db, false, true, SongAlbumMapCall(this, map, 0))
    }

    public override fun insert(album: AlbumEntity): Long =
        (performBlocking(__db, false, true, AlbumEntityCall(this, album, 2)) as Number).toLong()

    public override fun albumSongs(albumId: String): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        // Watches the song lookup tables, so editing a track's album link or artist re-emits the
        // album's song list.
        return createFlow(__db, true, tables, DaoIdQueryCall(albumId, this, 16))
    }

    public override fun searchSongs(limit: Int, query: String): Flow<List<Song>> {
        val tables = arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album", "song")
        // query and limit are passed to the call unchanged.
        return createFlow(__db, true, tables, SearchQueryCall(query, limit, this, 3))
    }

    public override fun playlist(playlistId: String): Flow<Playlist?> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // Emits Playlist?, null when no playlist has that id, and watches all four
        // playlist-related tables.
        return createFlow(__db, true, tables, DaoIdQueryCall(playlistId, this, 15))
    }

    public override fun insert(artist: ArtistEntity) {
        performBlocking(__db, false, true, ArtistEntityCall(this, artist, 0))
    }

    public override fun artists(sortType: ArtistSortType, descending: Boolean): Flow<List<Artist>> {
        // CREATE_DATE, SONG_COUNT and PLAY_TIME build their flows directly; NAME wraps its base
        // flow in ArtistsByNameFlow. ArtistsOrderFlow then applies descending to whichever branch
        // ran.
        val flow: Flow<List<Artist>> = when (sortType) {
            ArtistSortType.CREATE_DATE -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                createFlow(__db, true, tables, DaoQueryCall(this, 21))
            }
            ArtistSortType.NAME -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                val base: Flow<List<Artist>> = createFlow(__db, true, tables, DaoQueryCall(this, 18))
                ArtistsByNameFlow(base)
            }
            ArtistSortType.SONG_COUNT -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                createFlow(__db, true, tables, DaoListQueryCall(this, 3))
            }
            ArtistSortType.PLAY_TIME -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                createFlow(__db, true, tables, DaoQueryCall(this, 17))
            }
        }
        return ArtistsOrderFlow(flow, descending)
    }

    public override fun insert(format: FormatEntity) {
        // Writes one format row in a transaction.
        performBlocking(__db, false, true, DaoTaskCall(this, format, 19))
    }

    public override fun insert(map: SongAlbumMap) {
        // A transactional write of a song-to-album link, separate from upsert(SongAlbumMap) above.
        performBlocking(__db, false, true, SongAlbumMapCall(this, map, 1))
    }

    public override fun delete(lyrics: LyricsEntity) {
        // Removes the lyrics row through a write transaction.
        performBlocking(__db, false, true, LyricsEntityCall(this, lyrics, 1))
    }

    /**
     * Copies the remote playlist item's title, browse id, editability, parsed song count and
     * endpoint parameters onto the stored entity, then saves through update(PlaylistEntity).
     */
    public override fun update(entity: PlaylistEntity, playlistItem: PlaylistItem) {
        val title = playlistItem.title
        val id = playlistItem.id
        val isEditable = playlistItem.isEditable
        val songCountText = playlistItem.songCountText
        // The song count is the first run of digits found in the text. "25 songs" gives 25, while
        // "1,234 songs" gives 1 because the comma ends the run. Text with no digits, or a digit
        // run too long for an Int, gives null.
        val remoteSongCount: Int? = if (songCountText != null) {
            val match = Regex("\\d+").find(songCountText)
            if (match != null) match.value.toIntOrNull() else null
        } else {
            null
        }
        val playEndpoint: WatchEndpoint? = playlistItem.playEndpoint
        val playParams = playEndpoint?.params
        val shuffleEndpoint: WatchEndpoint? = playlistItem.shuffleEndpoint
        val shuffleParams = shuffleEndpoint?.params
        val radioEndpoint: WatchEndpoint? = playlistItem.radioEndpoint
        // Fields not passed to copy, such as createdAt, lastUpdateTime and bookmarkedAt, keep the
        // entity's values. A null endpoint writes NULL to its params column.
        update(entity.copy(name = title, browseId = id, isEditable = isEditable, remoteSongCount = remoteSongCount,
            playEndpointParams = playParams, shuffleEndpointParams = shuffleParams,
            radioEndpointParams = radioEndpoint?.params))
    }

    public override fun update(album: AlbumEntity) {
        // Writes the album through a transaction, using the AlbumEntityCall class that insert and
        // delete also use.
        performBlocking(__db, false, true, AlbumEntityCall(this, album, 0))
    }

    public override fun update(song: Song, mediaMetadata: MediaMetadata) {
        // The song and metadata are handled in one write transaction.
        performBlocking(__db, false, true, DaoTransactionCall(12, this, song, mediaMetadata))
    }

    public override fun update(artist: ArtistEntity) {
        // Writes the artist through a transaction, using the same call class as
        // insert(ArtistEntity).
        performBlocking(__db, false, true, ArtistEntityCall(this, artist, 2))
    }

    public override fun delete(playlist: PlaylistEntity) {
        // Removes the playlist in a write transaction, using the call class that insert and update
        // share.
        performBlocking(__db, false, true, PlaylistEntityCall(this, playlist, 2))
    }

    public override fun delete(album: AlbumEntity) {
        // Removes the album in a write transaction, using the call class that insert and update
        // share.
        performBlocking(__db, false, true, AlbumEntityCall(this, album, 1))
    }

    public override fun searchHistory(query: String): Flow<List<SearchHistory>> {
        val tables = arrayOf("search_history")
        // Watches only search_history, so each insert, delete or clear of history re-emits the
        // filtered list.
        return createFlow(__db, true, tables, IdStatementCall(query, 11))
    }

    public override fun insert(mediaMetadata: MediaMetadata, block: (SongEntity) -> SongEntity) {
        // block maps one SongEntity to another and is handed, together with the metadata, to a
        // single write transaction.
        performBlocking(__db, false, true, DaoTransactionCall(this, mediaMetadata, block))
    }

    public override fun playlistByBrowseId(browseId: String): Flow<Playlist?> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // Looks the playlist up by browse id rather than by local id, and emits null when none
        // matches.
        return createFlow(__db, true, tables, DaoIdQueryCall(browseId, this, 1))
    }

    /**
     * Builds the IN list at run time: three ids give IN (?,?,?), so the SQL has four placeholders,
     * the first for playlistId and one per song id. Room's appendPlaceholders writes nothing for
     * an empty list.
     */
    public override fun existingSongIdsInPlaylist(playlistId: String, songIds: List<String>): List<String> {
        val builder = StringBuilder()
        builder.append("SELECT songId from playlist_song_map WHERE playlistId = ? AND songId IN (")
        appendPlaceholders(builder, songIds.size)
        val sql = builder.append(")").toString()
        // Read-only and outside a transaction. The result is cast unchecked to List<String>, which
        // the class-level UNCHECKED_CAST suppression covers.
        return performBlocking(__db, true, false, DaoTransactionCall(14, sql, playlistId, songIds)) as List<String>
    }

    public override fun playlistsAll(): Flow<List<Playlist>> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // Watches the same four playlist-related tables as the other playlist flows.
        return createFlow(__db, true, tables, DaoQueryCall(this, 7))
    }

    public override fun playCount(year: Int, month: Int, songId: String): Flow<Int?> {
        val tables = arrayOf("playCount")
        // Not wrapped in a transaction. It watches only playCount and emits Int?, null when no
        // count row exists for that song, year and month.
        return createFlow(__db, false, tables, PositionCall(songId, year, month))
    }

    /**
     * The when switches on the enum's ordinal rather than the constants. Ordinal 0 reuses
     * artistSongsByCreateDateAsc, 1 wraps its flow in SongsByNameFlow, and 2 returns its flow
     * directly.
     */
    public override fun artistSongs(artistId: String, sortType: ArtistSongSortType, descending: Boolean): Flow<List<Song>> {
        val ordinal = sortType.ordinal
        val flow: Flow<List<Song>> = when (ordinal) {
            0 -> artistSongsByCreateDateAsc(artistId)
            1 -> {
                val base: Flow<List<Song>> = createFlow(__db, true,
                    arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album",
                        "song_artist_map", "song"), DaoIdQueryCall(artistId, this, 10))
                SongsByNameFlow(base)
            }
            2 -> createFlow(__db, true,
                arrayOf("sorted_song_artist_map", "artist", "song_album_map", "album",
                    "song_artist_map", "song"), DaoIdQueryCall(artistId, this, 7))
            else -> throw NoWhenBranchMatchedException()
        }
        return SongsOrderFlow(flow, descending)
    }

    public override fun searchAlbums(limit: Int, query: String): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "album", "song")
        // The album search watches song as well, so track edits can re-run it.
        return createFlow(__db, true, tables, SearchQueryCall(query, limit, this, 2))
    }

    public override fun insert(playlist: PlaylistEntity) {
        // Writes one playlist through a transaction.
        performBlocking(__db, false, true, PlaylistEntityCall(this, playlist, 0))
    }

    public override fun artistsBookmarked(sortType: ArtistSortType, descending: Boolean): Flow<List<Artist>> {
        // Same dispatch as artists(), but CREATE_DATE and NAME reuse the public bookmarked-artist
        // flows, and ArtistsOrderFlow applies descending.
        val flow: Flow<List<Artist>> = when (sortType) {
            ArtistSortType.CREATE_DATE -> artistsBookmarkedByCreateDateAsc()
            ArtistSortType.NAME -> {
                val base = artistsBookmarkedByNameAsc()
                ArtistsByNameFlow(base)
            }
            ArtistSortType.SONG_COUNT -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                createFlow(__db, true, tables, DaoQueryCall(this, 23))
            }
            ArtistSortType.PLAY_TIME -> {
                val tables = arrayOf("song_artist_map", "song", "artist")
                createFlow(__db, true, tables, DaoListQueryCall(this, 6))
            }
        }
        return ArtistsOrderFlow(flow, descending)
    }

    public override fun playlistsByCreateDateAsc(): Flow<List<Playlist>> {
        val tables = arrayOf("playlist_song_map_preview", "song", "playlist_song_map", "playlist")
        // The public create-date playlist flow that playlists() returns for CREATE_DATE.
        return createFlow(__db, true, tables, DaoQueryCall(this, 12))
    }

    public override fun mostPlayedAlbums(fromTimeStamp: Long, limit: Int, offset: Int, toTimeStamp: Long?): Flow<List<Album>> {
        val tables = arrayOf("album_artist_map", "artist", "song_album_map", "event", "album")
        // Watches song_album_map and event along with the album and artist tables, so a new play
        // re-runs the ranking.
        return createFlow(__db, true, tables, RangeQueryCall(fromTimeStamp, toTimeStamp, limit, offset, this, 0))
    }

    public override fun insert(event: Event) {
        // Writes one event inside a transaction, using the EventCall class that delete also uses.
        performBlocking(__db, false, true, EventCall(this, event, 0))
    }

    public override fun clearFormats() {
        // A parameterless statement run in a write transaction; the format() flows re-emit
        // afterward.
        performBlocking(__db, false, true, StatementCall<Any?>(16))
    }

    public override fun lyrics(id: String): Flow<LyricsEntity?> {
        val tables = arrayOf("lyrics")
        // Watches only lyrics. getLyrics reads the first value of this flow for a one-shot lookup.
        return createFlow(__db, true, tables, IdStatementCall(id, 9))
    }

    public override fun insert(lyrics: LyricsEntity) {
        // Writes one lyrics row in a transaction, using the LyricsEntityCall class that delete
        // also uses.
        performBlocking(__db, false, true, LyricsEntityCall(this, lyrics, 0))
    }

    public override fun albumWithSongs(albumId: String): Flow<AlbumWithSongs?> {
        // Watches seven tables, covering album artists, song artists and both song-album maps, so
        // changes to any part of the album view re-emit it.
        val tables = arrayOf("album_artist_map", "artist", "sorted_song_artist_map", "song_album_map", "album",
            "sorted_song_album_map", "song")
        return createFlow(__db, true, tables, DaoIdQueryCall(albumId, this, 5))
    }

    public override fun allArtists(): Flow<List<Artist>> {
        val tables = arrayOf("song_artist_map", "song", "artist")
        // Watches song_artist_map, song and artist, like the other artist listings.
        return createFlow(__db, true, tables, DaoQueryCall(this, 8))
    }

    public override fun update(playlist: PlaylistEntity) {
        // Saves the playlist through a write transaction.
        performBlocking(__db, false, true, PlaylistEntityCall(this, playlist, 1))
    }

    public companion object {
        /**
         * Room asks each DAO for the type converters the database builder must supply. An empty
         * list means none are required from outside, since __converters is constructed directly in
         * this class.
         */
        public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
