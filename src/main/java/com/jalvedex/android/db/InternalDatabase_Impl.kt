/*
 * Describes a music-library SQLite schema to the Room runtime and wires up the database's DAO
 * objects. The anonymous RoomOpenDelegate covers the schema's whole life: createAllTables builds
 * 21 tables and 3 views and records the identity hash, dropAllTables removes them, onOpen switches
 * on foreign keys and starts change tracking, and onValidateSchema compares the live schema with
 * an expected description. The outer class gives the base class the table list for the
 * invalidation tracker, the same list for clearing, the converters each DAO needs and an ordered
 * chain of automatic migrations. Each of the 7 DAOs is built lazily on first request and then
 * reused. A schema change has to be repeated consistently across the CREATE statements, the
 * validation description, both table lists, the version number and the migration list.
 */
package com.jalvedex.android.db

import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao_Impl
import com.jalvedex.android.sync.local.LocalUserLikesDao
import com.jalvedex.android.sync.local.LocalUserLikesDao_Impl
import com.jalvedex.android.sync.local.LocalUserPlaylistDao
import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao_Impl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * The unchecked-cast suppression covers the DAO getters, which cast each Lazy<Any> value back to
 * its DAO interface.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class InternalDatabase_Impl : InternalDatabase() {
  /**
   * Kotlin's lazy uses synchronized mode by default. The first getDao call builds DatabaseDao_Impl
   * around this database, and every later call, from any thread, gets that same instance. The
   * field is typed Any, so the getter casts it.
   */
  private val _databaseDao: Lazy<Any> =
      lazy { newDatabaseDao(this) }

  /**
   * Same pattern for the likes DAO. Nothing is built until getUserLikesDao is first called, so
   * code that never asks for this DAO never creates it.
   */
  private val _localUserLikesDao: Lazy<Any> =
      lazy { newLocalUserLikesDao(this) }

  /**
   * Backs getUserPlaylistDao and is built once, on first access.
   */
  private val _localUserPlaylistDao: Lazy<Any> =
      lazy { newLocalUserPlaylistDao(this) }

  /**
   * Backs getUserPlaylistSongDao and is built once, on first access.
   */
  private val _localUserPlaylistSongDao: Lazy<Any> =
      lazy { newLocalUserPlaylistSongDao(this) }

  /**
   * Backs getUserCachedDownloadsDao and is built once, on first access.
   */
  private val _localUserCachedDownloadsDao: Lazy<Any> =
      lazy { newLocalUserCachedDownloadsDao(this) }

  /**
   * Backs getLocalProfileDao and is built once, on first access.
   */
  private val _localProfileDao: Lazy<Any> =
      lazy { newLocalProfileDao(this) }

  /**
   * Backs getSpeedDialDao and is built once, on first access.
   */
  private val _speedDialDao: Lazy<Any> =
      lazy { newSpeedDialDao(this) }

  /**
   * Each call returns a fresh delegate object. That object keeps no state beyond its three
   * constructor values; every callback works only on the connection it is handed.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 29, which is the target of the last automatic
    // migration (28 to 29) in createAutoMigrations. The second string is the identity hash, and
    // createAllTables writes exactly this text into room_master_table, so the two must change
    // together. The third string is a second hash also passed to the base class.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(29, "420aae16e36e99a11628d1f97d54320c", "24c96a06cf57ec9d8fa83dfd58c99c62") {
      // Builds every table, index and view on an empty database, then records the identity hash as
      // the last step. Each column list here must match the onValidateSchema description exactly:
      // name, type, NOT NULL, primary-key order and default.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Runs the two statements on the connection in order
        connection.execSQL("CREATE TABLE IF NOT EXISTS `song` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT, `albumId` TEXT, `albumName` TEXT, `year` INTEGER, `date` INTEGER, `dateModified` INTEGER, `liked` INTEGER NOT NULL, `likedDate` INTEGER, `totalPlayTime` INTEGER NOT NULL, `inLibrary` INTEGER, `dateDownload` INTEGER, PRIMARY KEY(`id`))")
        // The song table created just above has 14 columns with id as its only key. This
        // non-unique index speeds lookups by albumId. albumId has no foreign key, so a song may
        // name an album id that has no album row.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_song_albumId` ON `song` (`albumId`)")
        // songCount defaults to 0, so an insert that leaves it out still satisfies NOT NULL. The
        // validation step expects this same "0" default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `artist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT, `channelId` TEXT, `songCount` INTEGER NOT NULL DEFAULT 0, `lastUpdateTime` INTEGER NOT NULL, `bookmarkedAt` INTEGER, PRIMARY KEY(`id`))");
        // songCount, duration and lastUpdateTime are NOT NULL with no default, so every insert
        // into album must supply all three.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album` (`id` TEXT NOT NULL, `playlistId` TEXT, `title` TEXT NOT NULL, `year` INTEGER, `thumbnailUrl` TEXT, `themeColor` INTEGER, `songCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `bookmarkedAt` INTEGER, `likedDate` INTEGER, `inLibrary` INTEGER, PRIMARY KEY(`id`))");
        // isEditable defaults to the SQLite keyword true, which SQLite stores as 1.
        // onValidateSchema lists the default text as "true", so the two must be edited together.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `browseId` TEXT, `createdAt` INTEGER, `lastUpdateTime` INTEGER, `isEditable` INTEGER NOT NULL DEFAULT true, `bookmarkedAt` INTEGER, `remoteSongCount` INTEGER, `playEndpointParams` TEXT, `shuffleEndpointParams` TEXT, `radioEndpointParams` TEXT, PRIMARY KEY(`id`))");
        // Composite key (songId, artistId) lets a song-artist pair exist once. With foreign keys
        // on (see onOpen), deleting a song or an artist deletes its mapping rows. position
        // supplies the order used by sorted_song_artist_map.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `song_artist_map` (`songId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`songId`, `artistId`), FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing each foreign-key column lets cascade deletes and lookups from either side find
        // mapping rows without scanning the whole table. The next statement does the same for
        // artistId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_song_artist_map_songId` ON `song_artist_map` (`songId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_song_artist_map_artistId` ON `song_artist_map` (`artistId`)");
        // The column named index is backquoted because INDEX is an SQL keyword. The
        // sorted_song_album_map view quotes it the same way. Deleting either the song or the album
        // cascades to these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `song_album_map` (`songId` TEXT NOT NULL, `albumId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`songId`, `albumId`), FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_song_album_map_songId` ON `song_album_map` (`songId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_song_album_map_albumId` ON `song_album_map` (`albumId`)");
        // The column named order is backquoted for the same keyword reason. A deleted album or
        // artist cascades here as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_artist_map` (`albumId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `artistId`), FOREIGN KEY(`albumId`) REFERENCES `album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_map_albumId` ON `album_artist_map` (`albumId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_map_artistId` ON `album_artist_map` (`artistId`)");
        // The key is an AUTOINCREMENT id rather than a composite key, so one song can appear in
        // the same playlist several times at different positions. Deleting the playlist or the
        // song removes its entries.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, `setVideoId` TEXT, FOREIGN KEY(`playlistId`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_map_playlistId` ON `playlist_song_map` (`playlistId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_map_songId` ON `playlist_song_map` (`songId`)");
        // The unique index on the next statement allows each query text to be stored only once.
        // Inserting a duplicate violates that index, and the outcome depends on the conflict
        // handling of the statement that inserts it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)");
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)");
        // Keyed by a text id with no foreign key, so format rows remain after a song is deleted.
        // loudnessDb is the only REAL column in the schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `format` (`id` TEXT NOT NULL, `itag` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `codecs` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `sampleRate` INTEGER, `contentLength` INTEGER NOT NULL, `loudnessDb` REAL, `playbackUrl` TEXT, PRIMARY KEY(`id`))");
        // One lyrics row per id. provider is nullable, and there is no link to song, so lyrics
        // outlive their song.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lyrics` (`id` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `provider` TEXT, PRIMARY KEY(`id`))");
        // Each row is one play of a song with its timestamp and play time. Deleting the song
        // cascades to its events, and the index on songId serves that cascade and per-song
        // queries.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_event_songId` ON `event` (`songId`)");
        // Both columns reference song, so deleting either song removes the link. Nothing makes a
        // (songId, relatedSongId) pair unique, so the same pair can be stored more than once under
        // different ids.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `related_song_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `relatedSongId` TEXT NOT NULL, FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`relatedSongId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_related_song_map_songId` ON `related_song_map` (`songId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_related_song_map_relatedSongId` ON `related_song_map` (`relatedSongId`)");
        // One row per videoId, holding a nullable setVideoId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `set_video_id` (`videoId` TEXT NOT NULL, `setVideoId` TEXT, PRIMARY KEY(`videoId`))");
        // The three-part key allows exactly one row per song, year and month. A song played in
        // year Y during two months M1 and M2 has two rows, and a second row for the same Y and M1
        // would conflict. song has no foreign key, so counts remain after the song row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playCount` (`song` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`song`, `year`, `month`))");
        // One row per liked song id, with an integer sync flag and timestamp. There is no foreign
        // key to song, so ids here need not exist in the song table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_liked_songs` (`songId` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
        // Keyed by playlistId. userId is the only nullable column, so a playlist can exist without
        // an owner id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`playlistId`))");
        // The only foreign key points at user_playlists.playlistId, so deleting a user playlist
        // removes its songs. songId is indexed but not constrained, so it may name any id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `user_playlists`(`playlistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_playlist_songs_playlistId` ON `user_playlist_songs` (`playlistId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_playlist_songs_songId` ON `user_playlist_songs` (`songId`)");
        // One row per cached song id with sync and cache timestamps, and no link to song.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_cached_downloads` (`songId` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
        // isPremium defaults to 0, so a profile inserted without it reads as not premium. The
        // counts and lastUpdated are NOT NULL without defaults.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_profile` (`id` TEXT NOT NULL, `username` TEXT, `fullName` TEXT, `avatarUrl` TEXT, `bio` TEXT, `followersCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastSeen` INTEGER, `isPremium` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // type is stored as free TEXT and explicit as an integer flag. The id column alone is the
        // key, so secondaryId does not take part in uniqueness.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `speed_dial_item` (`id` TEXT NOT NULL, `secondaryId` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT, `thumbnailUrl` TEXT, `type` TEXT NOT NULL, `explicit` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The view selects * from song_artist_map, so its columns follow the base table, ordered
        // by position. onValidateSchema compares this exact SQL text with the stored text, so any
        // edit here must be copied there.
        connection.execSQL("CREATE VIEW `sorted_song_artist_map` AS SELECT * FROM song_artist_map ORDER BY position");
        connection.execSQL("CREATE VIEW `sorted_song_album_map` AS SELECT * FROM song_album_map ORDER BY `index`");
        // Rows are kept when position is at most 3, per row and across all playlists. A playlist
        // with positions 0 to 5 keeps positions 0 to 3, which is four rows; if positions start at
        // 1, it keeps three.
        connection.execSQL("CREATE VIEW `playlist_song_map_preview` AS SELECT * FROM playlist_song_map WHERE position <= 3 ORDER BY position");
        // room_master_table holds a single row whose identity_hash is compared with the delegate's
        // hash when the database is opened. INSERT OR REPLACE overwrites that row if this runs
        // again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '420aae16e36e99a11628d1f97d54320c')");
      }

      // Drops all 21 tables and 3 views but leaves room_master_table in place. IF EXISTS lets it
      // run on a database that has only part of the schema.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Runs the two statements on the connection in order
        connection.execSQL("DROP TABLE IF EXISTS `song`")
        connection.execSQL("DROP TABLE IF EXISTS `artist`")
        connection.execSQL("DROP TABLE IF EXISTS `album`");
        connection.execSQL("DROP TABLE IF EXISTS `playlist`");
        connection.execSQL("DROP TABLE IF EXISTS `song_artist_map`");
        connection.execSQL("DROP TABLE IF EXISTS `song_album_map`");
        connection.execSQL("DROP TABLE IF EXISTS `album_artist_map`");
        connection.execSQL("DROP TABLE IF EXISTS `playlist_song_map`");
        connection.execSQL("DROP TABLE IF EXISTS `search_history`");
        connection.execSQL("DROP TABLE IF EXISTS `format`");
        connection.execSQL("DROP TABLE IF EXISTS `lyrics`");
        connection.execSQL("DROP TABLE IF EXISTS `event`");
        connection.execSQL("DROP TABLE IF EXISTS `related_song_map`");
        connection.execSQL("DROP TABLE IF EXISTS `set_video_id`");
        connection.execSQL("DROP TABLE IF EXISTS `playCount`");
        connection.execSQL("DROP TABLE IF EXISTS `user_liked_songs`");
        connection.execSQL("DROP TABLE IF EXISTS `user_playlists`");
        connection.execSQL("DROP TABLE IF EXISTS `user_playlist_songs`");
        connection.execSQL("DROP TABLE IF EXISTS `user_cached_downloads`");
        connection.execSQL("DROP TABLE IF EXISTS `local_profile`");
        connection.execSQL("DROP TABLE IF EXISTS `speed_dial_item`");
        // Dropping a view does not depend on its base table still existing, so dropping these
        // after the tables works.
        connection.execSQL("DROP VIEW IF EXISTS `sorted_song_artist_map`");
        connection.execSQL("DROP VIEW IF EXISTS `sorted_song_album_map`");
        connection.execSQL("DROP VIEW IF EXISTS `playlist_song_map_preview`");
      }

      // A new database needs no statements beyond what createAllTables already ran.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time a connection is opened, and the order matters. Foreign keys are enabled
      // first, then change tracking is set up on the same connection.
      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps this setting per connection and has it off by default. Without it, none of
        // the ON DELETE CASCADE clauses fire, and rows may reference missing parents.
        connection.execSQL("PRAGMA foreign_keys = ON");
        // Starts invalidation tracking on this connection, so writes to the tables listed in
        // createInvalidationTracker reach observers.
        this@InternalDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and removes FTS sync triggers found on the connection, so
      // migrations start without them.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No work is needed after migrations; the schema check is done separately in
      // onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in a fixed order (song first, views last), builds the expected TableInfo,
      // reads the live one with TableInfo.read and compares them. The first mismatch returns a
      // failure naming the table and entity class, with both descriptions printed. Success comes
      // only when all 21 tables and 3 views match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Maps column name to its expected description. Insertion order plays no part; only the
        // keys and values are compared.
        val _columnsSong: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default-value text, and an origin marker. Here id is key position
        // 1 and the only key column.
        _columnsSong.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSong.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSong.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsSong.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsSong.put("albumId", TableInfo.Column("albumId", "TEXT", false, 0, null, 1))
        _columnsSong.put("albumName", TableInfo.Column("albumName", "TEXT", false, 0, null, 1))
        _columnsSong.put("year", TableInfo.Column("year", "INTEGER", false, 0, null, 1))
        _columnsSong.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, 1))
        _columnsSong.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1))
        _columnsSong.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, 1))
        _columnsSong.put("likedDate", TableInfo.Column("likedDate", "INTEGER", false, 0, null, 1))
        _columnsSong.put("totalPlayTime", TableInfo.Column("totalPlayTime", "INTEGER", true, 0, null, 1))
        _columnsSong.put("inLibrary", TableInfo.Column("inLibrary", "INTEGER", false, 0, null, 1))
        // An empty set describes a table with no FOREIGN KEY clauses. The set is declared between
        // column puts, but columns are all added before TableInfo is built, so that placement has
        // no effect.
        val _foreignKeysSong: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSong.put("dateDownload", TableInfo.Column("dateDownload", "INTEGER", false, 0, null, 1))
        val _indicesSong: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, columns and sort orders. This one is the
        // non-unique ascending index on albumId.
        _indicesSong.add(TableInfo.Index("index_song_albumId", false, listOf("albumId"), listOf("ASC")))
        // Combines columns, foreign keys and indices into the description that the live table must
        // match.
        val _infoSong: TableInfo = TableInfo("song", _columnsSong, _foreignKeysSong, _indicesSong)
        // Reads what the database actually has for song, using the connection given to this
        // callback.
        val _existingSong: TableInfo = TableInfo.read(connection, "song")
        // Any difference in columns, keys or indices fails here, and the later tables are not
        // checked.
        if (!_infoSong.equals(_existingSong)) {
          // The message has the table name, the entity class in parentheses, then the expected and
          // found descriptions, which lets a failed migration be traced to the differing part.
          return RoomOpenDelegate.ValidationResult(false, "song(com.jalvedex.android.db.entities.SongEntity).\n Expected:\n" + _infoSong + "\n Found:\n" + _existingSong)
        }
        val _columnsArtist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArtist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsArtist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsArtist.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsArtist.put("channelId", TableInfo.Column("channelId", "TEXT", false, 0, null, 1))
        // "0" matches DEFAULT 0 in the artist CREATE statement.
        _columnsArtist.put("songCount", TableInfo.Column("songCount", "INTEGER", true, 0, "0", 1))
        _columnsArtist.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysArtist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsArtist.put("bookmarkedAt", TableInfo.Column("bookmarkedAt", "INTEGER", false, 0, null, 1))
        val _indicesArtist: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArtist: TableInfo = TableInfo("artist", _columnsArtist, _foreignKeysArtist, _indicesArtist)
        val _existingArtist: TableInfo = TableInfo.read(connection, "artist")
        if (!_infoArtist.equals(_existingArtist)) {
          return RoomOpenDelegate.ValidationResult(false, "artist(com.jalvedex.android.db.entities.ArtistEntity).\n Expected:\n" + _infoArtist + "\n Found:\n" + _existingArtist)
        }
        val _columnsAlbum: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAlbum.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAlbum.put("playlistId", TableInfo.Column("playlistId", "TEXT", false, 0, null, 1))
        _columnsAlbum.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsAlbum.put("year", TableInfo.Column("year", "INTEGER", false, 0, null, 1))
        _columnsAlbum.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsAlbum.put("themeColor", TableInfo.Column("themeColor", "INTEGER", false, 0, null, 1))
        _columnsAlbum.put("songCount", TableInfo.Column("songCount", "INTEGER", true, 0, null, 1))
        _columnsAlbum.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsAlbum.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1))
        _columnsAlbum.put("bookmarkedAt", TableInfo.Column("bookmarkedAt", "INTEGER", false, 0, null, 1))
        _columnsAlbum.put("likedDate", TableInfo.Column("likedDate", "INTEGER", false, 0, null, 1))
        val _foreignKeysAlbum: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsAlbum.put("inLibrary", TableInfo.Column("inLibrary", "INTEGER", false, 0, null, 1))
        val _indicesAlbum: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAlbum: TableInfo = TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum)
        val _existingAlbum: TableInfo = TableInfo.read(connection, "album")
        if (!_infoAlbum.equals(_existingAlbum)) {
          return RoomOpenDelegate.ValidationResult(false, "album(com.jalvedex.android.db.entities.AlbumEntity).\n Expected:\n" + _infoAlbum + "\n Found:\n" + _existingAlbum)
        }
        val _columnsPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaylist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsPlaylist.put("browseId", TableInfo.Column("browseId", "TEXT", false, 0, null, 1))
        _columnsPlaylist.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1))
        _columnsPlaylist.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", false, 0, null, 1))
        // "true" matches DEFAULT true in the playlist CREATE statement.
        _columnsPlaylist.put("isEditable", TableInfo.Column("isEditable", "INTEGER", true, 0, "true", 1))
        _columnsPlaylist.put("bookmarkedAt", TableInfo.Column("bookmarkedAt", "INTEGER", false, 0, null, 1))
        _columnsPlaylist.put("remoteSongCount", TableInfo.Column("remoteSongCount", "INTEGER", false, 0, null, 1))
        _columnsPlaylist.put("playEndpointParams", TableInfo.Column("playEndpointParams", "TEXT", false, 0, null, 1))
        _columnsPlaylist.put("shuffleEndpointParams", TableInfo.Column("shuffleEndpointParams", "TEXT", false, 0, null, 1))
        val _foreignKeysPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsPlaylist.put("radioEndpointParams", TableInfo.Column("radioEndpointParams", "TEXT", false, 0, null, 1))
        val _indicesPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaylist: TableInfo = TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist)
        val _existingPlaylist: TableInfo = TableInfo.read(connection, "playlist")
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, "playlist(com.jalvedex.android.db.entities.PlaylistEntity).\n Expected:\n" + _infoPlaylist + "\n Found:\n" + _existingPlaylist)
        }
        val _columnsSongArtistMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSongArtistMap.put("songId", TableInfo.Column("songId", "TEXT", true, 1, null, 1))
        // Key position 2 after songId's 1 describes PRIMARY KEY(songId, artistId) in that order.
        // Swapping the numbers would describe a different key.
        _columnsSongArtistMap.put("artistId", TableInfo.Column("artistId", "TEXT", true, 2, null, 1))
        val _foreignKeysSongArtistMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSongArtistMap.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns, the same order as the clause in the CREATE statement.
        _foreignKeysSongArtistMap.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
        _foreignKeysSongArtistMap.add(TableInfo.ForeignKey("artist", "CASCADE", "NO ACTION", listOf("artistId"), listOf("id")))
        val _indicesSongArtistMap: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSongArtistMap.add(TableInfo.Index("index_song_artist_map_songId", false, listOf("songId"), listOf("ASC")))
        _indicesSongArtistMap.add(TableInfo.Index("index_song_artist_map_artistId", false, listOf("artistId"), listOf("ASC")))
        val _infoSongArtistMap: TableInfo = TableInfo("song_artist_map", _columnsSongArtistMap, _foreignKeysSongArtistMap, _indicesSongArtistMap)
        val _existingSongArtistMap: TableInfo = TableInfo.read(connection, "song_artist_map")
        if (!_infoSongArtistMap.equals(_existingSongArtistMap)) {
          return RoomOpenDelegate.ValidationResult(false, "song_artist_map(com.jalvedex.android.db.entities.SongArtistMap).\n Expected:\n" + _infoSongArtistMap + "\n Found:\n" + _existingSongArtistMap)
        }
        val _columnsSongAlbumMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSongAlbumMap.put("songId", TableInfo.Column("songId", "TEXT", true, 1, null, 1))
        _columnsSongAlbumMap.put("albumId", TableInfo.Column("albumId", "TEXT", true, 2, null, 1))
        val _foreignKeysSongAlbumMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSongAlbumMap.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _foreignKeysSongAlbumMap.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
        _foreignKeysSongAlbumMap.add(TableInfo.ForeignKey("album", "CASCADE", "NO ACTION", listOf("albumId"), listOf("id")))
        val _indicesSongAlbumMap: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSongAlbumMap.add(TableInfo.Index("index_song_album_map_songId", false, listOf("songId"), listOf("ASC")))
        _indicesSongAlbumMap.add(TableInfo.Index("index_song_album_map_albumId", false, listOf("albumId"), listOf("ASC")))
        val _infoSongAlbumMap: TableInfo = TableInfo("song_album_map", _columnsSongAlbumMap, _foreignKeysSongAlbumMap, _indicesSongAlbumMap)
        val _existingSongAlbumMap: TableInfo = TableInfo.read(connection, "song_album_map")
        if (!_infoSongAlbumMap.equals(_existingSongAlbumMap)) {
          return RoomOpenDelegate.ValidationResult(false, "song_album_map(com.jalvedex.android.db.entities.SongAlbumMap).\n Expected:\n" + _infoSongAlbumMap + "\n Found:\n" + _existingSongAlbumMap)
        }
        val _columnsAlbumArtistMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAlbumArtistMap.put("albumId", TableInfo.Column("albumId", "TEXT", true, 1, null, 1))
        _columnsAlbumArtistMap.put("artistId", TableInfo.Column("artistId", "TEXT", true, 2, null, 1))
        val _foreignKeysAlbumArtistMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsAlbumArtistMap.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _foreignKeysAlbumArtistMap.add(TableInfo.ForeignKey("album", "CASCADE", "NO ACTION", listOf("albumId"), listOf("id")))
        _foreignKeysAlbumArtistMap.add(TableInfo.ForeignKey("artist", "CASCADE", "NO ACTION", listOf("artistId"), listOf("id")))
        val _indicesAlbumArtistMap: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAlbumArtistMap.add(TableInfo.Index("index_album_artist_map_albumId", false, listOf("albumId"), listOf("ASC")))
        _indicesAlbumArtistMap.add(TableInfo.Index("index_album_artist_map_artistId", false, listOf("artistId"), listOf("ASC")))
        val _infoAlbumArtistMap: TableInfo = TableInfo("album_artist_map", _columnsAlbumArtistMap, _foreignKeysAlbumArtistMap, _indicesAlbumArtistMap)
        val _existingAlbumArtistMap: TableInfo = TableInfo.read(connection, "album_artist_map")
        if (!_infoAlbumArtistMap.equals(_existingAlbumArtistMap)) {
          return RoomOpenDelegate.ValidationResult(false, "album_artist_map(com.jalvedex.android.db.entities.AlbumArtistMap).\n Expected:\n" + _infoAlbumArtistMap + "\n Found:\n" + _existingAlbumArtistMap)
        }
        val _columnsPlaylistSongMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // An INTEGER key at position 1. AUTOINCREMENT is not part of the column description that
        // is compared.
        _columnsPlaylistSongMap.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlaylistSongMap.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 0, null, 1))
        _columnsPlaylistSongMap.put("songId", TableInfo.Column("songId", "TEXT", true, 0, null, 1))
        _columnsPlaylistSongMap.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        val _foreignKeysPlaylistSongMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsPlaylistSongMap.put("setVideoId", TableInfo.Column("setVideoId", "TEXT", false, 0, null, 1))
        _foreignKeysPlaylistSongMap.add(TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("id")))
        _foreignKeysPlaylistSongMap.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
        val _indicesPlaylistSongMap: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlaylistSongMap.add(TableInfo.Index("index_playlist_song_map_playlistId", false, listOf("playlistId"), listOf("ASC")))
        _indicesPlaylistSongMap.add(TableInfo.Index("index_playlist_song_map_songId", false, listOf("songId"), listOf("ASC")))
        val _infoPlaylistSongMap: TableInfo = TableInfo("playlist_song_map", _columnsPlaylistSongMap, _foreignKeysPlaylistSongMap, _indicesPlaylistSongMap)
        val _existingPlaylistSongMap: TableInfo = TableInfo.read(connection, "playlist_song_map")
        if (!_infoPlaylistSongMap.equals(_existingPlaylistSongMap)) {
          return RoomOpenDelegate.ValidationResult(false, "playlist_song_map(com.jalvedex.android.db.entities.PlaylistSongMap).\n Expected:\n" + _infoPlaylistSongMap + "\n Found:\n" + _existingPlaylistSongMap)
        }
        val _columnsSearchHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysSearchHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSearchHistory.put("query", TableInfo.Column("query", "TEXT", true, 0, null, 1))
        val _indicesSearchHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique flag is true here, matching CREATE UNIQUE INDEX. It is the only unique index
        // in the schema.
        _indicesSearchHistory.add(TableInfo.Index("index_search_history_query", true, listOf("query"), listOf("ASC")))
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = TableInfo.read(connection, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenDelegate.ValidationResult(false, "search_history(com.jalvedex.android.db.entities.SearchHistory).\n Expected:\n" + _infoSearchHistory + "\n Found:\n" + _existingSearchHistory)
        }
        val _columnsFormat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFormat.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFormat.put("itag", TableInfo.Column("itag", "INTEGER", true, 0, null, 1))
        _columnsFormat.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, 1))
        _columnsFormat.put("codecs", TableInfo.Column("codecs", "TEXT", true, 0, null, 1))
        _columnsFormat.put("bitrate", TableInfo.Column("bitrate", "INTEGER", true, 0, null, 1))
        _columnsFormat.put("sampleRate", TableInfo.Column("sampleRate", "INTEGER", false, 0, null, 1))
        _columnsFormat.put("contentLength", TableInfo.Column("contentLength", "INTEGER", true, 0, null, 1))
        // loudnessDb is expected as REAL and nullable.
        _columnsFormat.put("loudnessDb", TableInfo.Column("loudnessDb", "REAL", false, 0, null, 1))
        val _foreignKeysFormat: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsFormat.put("playbackUrl", TableInfo.Column("playbackUrl", "TEXT", false, 0, null, 1))
        val _indicesFormat: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFormat: TableInfo = TableInfo("format", _columnsFormat, _foreignKeysFormat, _indicesFormat)
        val _existingFormat: TableInfo = TableInfo.read(connection, "format")
        if (!_infoFormat.equals(_existingFormat)) {
          return RoomOpenDelegate.ValidationResult(false, "format(com.jalvedex.android.db.entities.FormatEntity).\n Expected:\n" + _infoFormat + "\n Found:\n" + _existingFormat)
        }
        val _columnsLyrics: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLyrics.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysLyrics: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsLyrics.put("lyrics", TableInfo.Column("lyrics", "TEXT", true, 0, null, 1))
        _columnsLyrics.put("provider", TableInfo.Column("provider", "TEXT", false, 0, null, 1))
        val _indicesLyrics: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLyrics: TableInfo = TableInfo("lyrics", _columnsLyrics, _foreignKeysLyrics, _indicesLyrics)
        val _existingLyrics: TableInfo = TableInfo.read(connection, "lyrics")
        if (!_infoLyrics.equals(_existingLyrics)) {
          return RoomOpenDelegate.ValidationResult(false, "lyrics(com.jalvedex.android.db.entities.LyricsEntity).\n Expected:\n" + _infoLyrics + "\n Found:\n" + _existingLyrics)
        }
        val _columnsEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEvent.put("songId", TableInfo.Column("songId", "TEXT", true, 0, null, 1))
        _columnsEvent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsEvent.put("playTime", TableInfo.Column("playTime", "INTEGER", true, 0, null, 1))
        // A single cascade key to song.id, matching the event CREATE statement.
        _foreignKeysEvent.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
        val _indicesEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEvent.add(TableInfo.Index("index_event_songId", false, listOf("songId"), listOf("ASC")))
        val _infoEvent: TableInfo = TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        val _existingEvent: TableInfo = TableInfo.read(connection, "event")
        if (!_infoEvent.equals(_existingEvent)) {
          return RoomOpenDelegate.ValidationResult(false, "event(com.jalvedex.android.db.entities.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent)
        }
        val _columnsRelatedSongMap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRelatedSongMap.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRelatedSongMap.put("songId", TableInfo.Column("songId", "TEXT", true, 0, null, 1))
        val _foreignKeysRelatedSongMap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsRelatedSongMap.put("relatedSongId", TableInfo.Column("relatedSongId", "TEXT", true, 0, null, 1))
        _foreignKeysRelatedSongMap.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("songId"), listOf("id")))
        // The same parent table appears twice, with different child columns. The two entries
        // differ by column, so both stay in the set.
        _foreignKeysRelatedSongMap.add(TableInfo.ForeignKey("song", "CASCADE", "NO ACTION", listOf("relatedSongId"), listOf("id")))
        val _indicesRelatedSongMap: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRelatedSongMap.add(TableInfo.Index("index_related_song_map_songId", false, listOf("songId"), listOf("ASC")))
        _indicesRelatedSongMap.add(TableInfo.Index("index_related_song_map_relatedSongId", false, listOf("relatedSongId"), listOf("ASC")))
        val _infoRelatedSongMap: TableInfo = TableInfo("related_song_map", _columnsRelatedSongMap, _foreignKeysRelatedSongMap, _indicesRelatedSongMap)
        val _existingRelatedSongMap: TableInfo = TableInfo.read(connection, "related_song_map")
        if (!_infoRelatedSongMap.equals(_existingRelatedSongMap)) {
          return RoomOpenDelegate.ValidationResult(false, "related_song_map(com.jalvedex.android.db.entities.RelatedSongMap).\n Expected:\n" + _infoRelatedSongMap + "\n Found:\n" + _existingRelatedSongMap)
        }
        val _columnsSetVideoId: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSetVideoId.put("videoId", TableInfo.Column("videoId", "TEXT", true, 1, null, 1))
        val _foreignKeysSetVideoId: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSetVideoId.put("setVideoId", TableInfo.Column("setVideoId", "TEXT", false, 0, null, 1))
        val _indicesSetVideoId: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSetVideoId: TableInfo = TableInfo("set_video_id", _columnsSetVideoId, _foreignKeysSetVideoId, _indicesSetVideoId)
        val _existingSetVideoId: TableInfo = TableInfo.read(connection, "set_video_id")
        if (!_infoSetVideoId.equals(_existingSetVideoId)) {
          return RoomOpenDelegate.ValidationResult(false, "set_video_id(com.jalvedex.android.db.entities.SetVideoIdEntity).\n Expected:\n" + _infoSetVideoId + "\n Found:\n" + _existingSetVideoId)
        }
        val _columnsPlayCount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions 1, 2 and 3 describe PRIMARY KEY(song, year, month), so a row is identified
        // by all three values together.
        _columnsPlayCount.put("song", TableInfo.Column("song", "TEXT", true, 1, null, 1))
        _columnsPlayCount.put("year", TableInfo.Column("year", "INTEGER", true, 2, null, 1))
        _columnsPlayCount.put("month", TableInfo.Column("month", "INTEGER", true, 3, null, 1))
        val _foreignKeysPlayCount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsPlayCount.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        val _indicesPlayCount: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayCount: TableInfo = TableInfo("playCount", _columnsPlayCount, _foreignKeysPlayCount, _indicesPlayCount)
        val _existingPlayCount: TableInfo = TableInfo.read(connection, "playCount")
        if (!_infoPlayCount.equals(_existingPlayCount)) {
          return RoomOpenDelegate.ValidationResult(false, "playCount(com.jalvedex.android.db.entities.PlayCountEntity).\n Expected:\n" + _infoPlayCount + "\n Found:\n" + _existingPlayCount)
        }
        val _columnsUserLikedSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserLikedSongs.put("songId", TableInfo.Column("songId", "TEXT", true, 1, null, 1))
        _columnsUserLikedSongs.put("syncedAt", TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserLikedSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsUserLikedSongs.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1))
        val _indicesUserLikedSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserLikedSongs: TableInfo = TableInfo("user_liked_songs", _columnsUserLikedSongs, _foreignKeysUserLikedSongs, _indicesUserLikedSongs)
        val _existingUserLikedSongs: TableInfo = TableInfo.read(connection, "user_liked_songs")
        if (!_infoUserLikedSongs.equals(_existingUserLikedSongs)) {
          return RoomOpenDelegate.ValidationResult(false, "user_liked_songs(com.jalvedex.android.sync.local.UserLikedSongEntity).\n Expected:\n" + _infoUserLikedSongs + "\n Found:\n" + _existingUserLikedSongs)
        }
        val _columnsUserPlaylists: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlaylists.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 1, null, 1))
        _columnsUserPlaylists.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUserPlaylists.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsUserPlaylists.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsUserPlaylists.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserPlaylists: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsUserPlaylists.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
        val _indicesUserPlaylists: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserPlaylists: TableInfo = TableInfo("user_playlists", _columnsUserPlaylists, _foreignKeysUserPlaylists, _indicesUserPlaylists)
        val _existingUserPlaylists: TableInfo = TableInfo.read(connection, "user_playlists")
        if (!_infoUserPlaylists.equals(_existingUserPlaylists)) {
          return RoomOpenDelegate.ValidationResult(false, "user_playlists(com.jalvedex.android.sync.local.UserPlaylistEntity).\n Expected:\n" + _infoUserPlaylists + "\n Found:\n" + _existingUserPlaylists)
        }
        val _columnsUserPlaylistSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlaylistSongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsUserPlaylistSongs.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 0, null, 1))
        _columnsUserPlaylistSongs.put("songId", TableInfo.Column("songId", "TEXT", true, 0, null, 1))
        _columnsUserPlaylistSongs.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserPlaylistSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsUserPlaylistSongs.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1))
        // The parent column is user_playlists.playlistId, not an id column, because that table's
        // key is named playlistId.
        _foreignKeysUserPlaylistSongs.add(TableInfo.ForeignKey("user_playlists", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("playlistId")))
        val _indicesUserPlaylistSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserPlaylistSongs.add(TableInfo.Index("index_user_playlist_songs_playlistId", false, listOf("playlistId"), listOf("ASC")))
        _indicesUserPlaylistSongs.add(TableInfo.Index("index_user_playlist_songs_songId", false, listOf("songId"), listOf("ASC")))
        val _infoUserPlaylistSongs: TableInfo = TableInfo("user_playlist_songs", _columnsUserPlaylistSongs, _foreignKeysUserPlaylistSongs, _indicesUserPlaylistSongs)
        val _existingUserPlaylistSongs: TableInfo = TableInfo.read(connection, "user_playlist_songs")
        if (!_infoUserPlaylistSongs.equals(_existingUserPlaylistSongs)) {
          return RoomOpenDelegate.ValidationResult(false, "user_playlist_songs(com.jalvedex.android.sync.local.UserPlaylistSongEntity).\n Expected:\n" + _infoUserPlaylistSongs + "\n Found:\n" + _existingUserPlaylistSongs)
        }
        val _columnsUserCachedDownloads: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserCachedDownloads.put("songId", TableInfo.Column("songId", "TEXT", true, 1, null, 1))
        _columnsUserCachedDownloads.put("syncedAt", TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1))
        _columnsUserCachedDownloads.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserCachedDownloads: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsUserCachedDownloads.put("cachedAt", TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1))
        val _indicesUserCachedDownloads: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserCachedDownloads: TableInfo = TableInfo("user_cached_downloads", _columnsUserCachedDownloads, _foreignKeysUserCachedDownloads, _indicesUserCachedDownloads)
        val _existingUserCachedDownloads: TableInfo = TableInfo.read(connection, "user_cached_downloads")
        if (!_infoUserCachedDownloads.equals(_existingUserCachedDownloads)) {
          return RoomOpenDelegate.ValidationResult(false, "user_cached_downloads(com.jalvedex.android.sync.local.UserCachedDownloadEntity).\n Expected:\n" + _infoUserCachedDownloads + "\n Found:\n" + _existingUserCachedDownloads)
        }
        val _columnsLocalProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocalProfile.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLocalProfile.put("username", TableInfo.Column("username", "TEXT", false, 0, null, 1))
        _columnsLocalProfile.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null, 1))
        _columnsLocalProfile.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1))
        _columnsLocalProfile.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, 1))
        _columnsLocalProfile.put("followersCount", TableInfo.Column("followersCount", "INTEGER", true, 0, null, 1))
        _columnsLocalProfile.put("followingCount", TableInfo.Column("followingCount", "INTEGER", true, 0, null, 1))
        _columnsLocalProfile.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1))
        _columnsLocalProfile.put("lastSeen", TableInfo.Column("lastSeen", "INTEGER", false, 0, null, 1))
        val _foreignKeysLocalProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // "0" matches DEFAULT 0 on isPremium.
        _columnsLocalProfile.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, "0", 1))
        val _indicesLocalProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalProfile: TableInfo = TableInfo("local_profile", _columnsLocalProfile, _foreignKeysLocalProfile, _indicesLocalProfile)
        val _existingLocalProfile: TableInfo = TableInfo.read(connection, "local_profile")
        if (!_infoLocalProfile.equals(_existingLocalProfile)) {
          return RoomOpenDelegate.ValidationResult(false, "local_profile(com.jalvedex.android.db.entities.LocalProfileEntity).\n Expected:\n" + _infoLocalProfile + "\n Found:\n" + _existingLocalProfile)
        }
        val _columnsSpeedDialItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpeedDialItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSpeedDialItem.put("secondaryId", TableInfo.Column("secondaryId", "TEXT", false, 0, null, 1))
        _columnsSpeedDialItem.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSpeedDialItem.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
        _columnsSpeedDialItem.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsSpeedDialItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsSpeedDialItem.put("explicit", TableInfo.Column("explicit", "INTEGER", true, 0, null, 1))
        val _foreignKeysSpeedDialItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _columnsSpeedDialItem.put("createDate", TableInfo.Column("createDate", "INTEGER", true, 0, null, 1))
        val _indicesSpeedDialItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSpeedDialItem: TableInfo = TableInfo("speed_dial_item", _columnsSpeedDialItem, _foreignKeysSpeedDialItem, _indicesSpeedDialItem)
        val _existingSpeedDialItem: TableInfo = TableInfo.read(connection, "speed_dial_item")
        if (!_infoSpeedDialItem.equals(_existingSpeedDialItem)) {
          return RoomOpenDelegate.ValidationResult(false, "speed_dial_item(com.jalvedex.android.db.entities.SpeedDialItem).\n Expected:\n" + _infoSpeedDialItem + "\n Found:\n" + _existingSpeedDialItem)
        }
        // ViewInfo holds the view name and its full CREATE VIEW text. The comparison is on that
        // text, so it must match character for character what createAllTables ran.
        val _viewSortedSongArtistMap: ViewInfo = ViewInfo("sorted_song_artist_map", "CREATE VIEW `sorted_song_artist_map` AS SELECT * FROM song_artist_map ORDER BY position")
        val _existingSortedSongArtistMap: ViewInfo = ViewInfo.read(connection, "sorted_song_artist_map")
        if (!_viewSortedSongArtistMap.equals(_existingSortedSongArtistMap)) {
          return RoomOpenDelegate.ValidationResult(false, ("sorted_song_artist_map(com.jalvedex.android.db.entities.SortedSongArtistMap).\n"
                  + " Expected:\n" + _viewSortedSongArtistMap + "\n" + " Found:\n" + _existingSortedSongArtistMap))
        }
        val _viewSortedSongAlbumMap: ViewInfo = ViewInfo("sorted_song_album_map", "CREATE VIEW `sorted_song_album_map` AS SELECT * FROM song_album_map ORDER BY `index`")
        val _existingSortedSongAlbumMap: ViewInfo = ViewInfo.read(connection, "sorted_song_album_map")
        if (!_viewSortedSongAlbumMap.equals(_existingSortedSongAlbumMap)) {
          return RoomOpenDelegate.ValidationResult(false, ("sorted_song_album_map(com.jalvedex.android.db.entities.SortedSongAlbumMap).\n"
                  + " Expected:\n" + _viewSortedSongAlbumMap + "\n" + " Found:\n" + _existingSortedSongAlbumMap))
        }
        // Same text check for the preview view, including the position <= 3 filter.
        val _viewPlaylistSongMapPreview: ViewInfo = ViewInfo("playlist_song_map_preview", "CREATE VIEW `playlist_song_map_preview` AS SELECT * FROM playlist_song_map WHERE position <= 3 ORDER BY position")
        val _existingPlaylistSongMapPreview: ViewInfo = ViewInfo.read(connection, "playlist_song_map_preview")
        if (!_viewPlaylistSongMapPreview.equals(_existingPlaylistSongMapPreview)) {
          return RoomOpenDelegate.ValidationResult(false, ("playlist_song_map_preview(com.jalvedex.android.db.entities.PlaylistSongMapPreview).\n"
                  + " Expected:\n" + _viewPlaylistSongMapPreview + "\n" + " Found:\n" + _existingPlaylistSongMapPreview))
        }
        // Reached only when every table and view matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }

    // The base class keeps this delegate and calls its methods during create, open and migration.
    return _openDelegate
  }

  /**
   * Tells the tracker which tables can change and how the views depend on them.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table in this schema has FTS shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Maps each view to the base tables it reads.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // A write to song_artist_map then also notifies anyone observing sorted_song_artist_map. The
    // next two entries do the same for the other views.
    _viewTables.put("sorted_song_artist_map", mutableSetOf("song_artist_map"))
    _viewTables.put("sorted_song_album_map", mutableSetOf("song_album_map"))
    _viewTables.put("playlist_song_map_preview", mutableSetOf("playlist_song_map"))
    // Lists all 21 tables and no views, since views are covered through the map above. A new table
    // left out of this list would not notify observers when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "song", "artist", "album", "playlist", "song_artist_map", "song_album_map", "album_artist_map", "playlist_song_map", "search_history", "format", "lyrics", "event", "related_song_map", "set_video_id", "playCount", "user_liked_songs", "user_playlists", "user_playlist_songs", "user_cached_downloads", "local_profile", "speed_dial_item")
  }

  /**
   * Deletes every row while keeping the tables.
   */
  public override fun clearAllTables() {
    // true tells the base class the schema has foreign keys; it uses that to defer foreign-key
    // checks while clearing, so the listing order need not put children before parents. The list
    // matches the tracker's list of 21 tables.
    super.performClear(true, "song", "artist", "album", "playlist", "song_artist_map", "song_album_map", "album_artist_map", "playlist_song_map", "search_history", "format", "lyrics", "event", "related_song_map", "set_video_id", "playCount", "user_liked_songs", "user_playlists", "user_playlist_songs", "user_cached_downloads", "local_profile", "speed_dial_item")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so the
   * base class can check that those converters were supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO, 7 in all, matching the 7 lazy fields.
    _typeConvertersMap.put(DatabaseDao::class, DatabaseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUserLikesDao::class, LocalUserLikesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUserPlaylistDao::class, LocalUserPlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUserPlaylistSongDao::class, LocalUserPlaylistSongDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUserCachedDownloadsDao::class, LocalUserCachedDownloadsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalProfileDao::class, LocalProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SpeedDialDao::class, SpeedDialDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No automatic migration here needs a spec class, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The map argument is unused because no migration takes a spec. The list runs in order from 2 to
   * 3 through 28 to 29, 27 steps, each moving the version up by one.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The chain starts at version 2; no step in this list starts at version 1.
    _autoMigrations.add(InternalDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(InternalDatabase_AutoMigration_27_28_Impl())
    // The last step ends at 29, the version passed to the open delegate.
    _autoMigrations.add(InternalDatabase_AutoMigration_28_29_Impl())
    // Each call returns new Migration objects.
    return _autoMigrations
  }

  /**
   * Returns the lazily built DatabaseDao_Impl, created on the first call and reused after. The
   * cast cannot fail because the lazy block builds that type.
   */
  public override fun getDao(): DatabaseDao = _databaseDao.value as DatabaseDao

  /**
   * Same lazy-and-cast pattern for the likes DAO.
   */
  public override fun getUserLikesDao(): LocalUserLikesDao = _localUserLikesDao.value as LocalUserLikesDao

  /**
   * Lazy-and-cast pattern for the user playlist DAO.
   */
  public override fun getUserPlaylistDao(): LocalUserPlaylistDao = _localUserPlaylistDao.value as LocalUserPlaylistDao

  /**
   * Lazy-and-cast pattern for the user playlist song DAO.
   */
  public override fun getUserPlaylistSongDao(): LocalUserPlaylistSongDao = _localUserPlaylistSongDao.value as LocalUserPlaylistSongDao

  /**
   * Lazy-and-cast pattern for the cached downloads DAO.
   */
  public override fun getUserCachedDownloadsDao(): LocalUserCachedDownloadsDao = _localUserCachedDownloadsDao.value as LocalUserCachedDownloadsDao

  /**
   * Lazy-and-cast pattern for the local profile DAO.
   */
  public override fun getLocalProfileDao(): LocalProfileDao = _localProfileDao.value as LocalProfileDao

  /**
   * Lazy-and-cast pattern for the speed dial DAO.
   */
  public override fun getSpeedDialDao(): SpeedDialDao = _speedDialDao.value as SpeedDialDao

  /**
   * Holds the factory functions that the lazy fields call. Each one receives this database
   * instance.
   */
  public companion object {
    /**
     * Builds a DAO bound to the given database. It is called once per database instance, through
     * the lazy field.
     */
    private fun newDatabaseDao(impl: InternalDatabase_Impl): DatabaseDao_Impl = DatabaseDao_Impl(impl)

    private fun newLocalUserLikesDao(impl: InternalDatabase_Impl): LocalUserLikesDao_Impl = LocalUserLikesDao_Impl(impl)

    private fun newLocalUserPlaylistDao(impl: InternalDatabase_Impl): LocalUserPlaylistDao_Impl = LocalUserPlaylistDao_Impl(impl)

    private fun newLocalUserPlaylistSongDao(impl: InternalDatabase_Impl): LocalUserPlaylistSongDao_Impl = LocalUserPlaylistSongDao_Impl(impl)

    private fun newLocalUserCachedDownloadsDao(impl: InternalDatabase_Impl): LocalUserCachedDownloadsDao_Impl = LocalUserCachedDownloadsDao_Impl(impl)

    private fun newLocalProfileDao(impl: InternalDatabase_Impl): LocalProfileDao_Impl = LocalProfileDao_Impl(impl)

    private fun newSpeedDialDao(impl: InternalDatabase_Impl): SpeedDialDao_Impl = SpeedDialDao_Impl(impl)
  }
}
