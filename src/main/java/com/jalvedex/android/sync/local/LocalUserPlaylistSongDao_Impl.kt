/*
 * Stores and reads the songs of user playlists in the user_playlist_songs table, where each row
 * links a playlistId to a songId with an ordering position and an addedAt time. All writes that
 * add rows go through one shared insert adapter that upserts them. Deletes and reads each prepare
 * their own statement, bind the ids, step it and close it in a finally block. Reads run read-only
 * outside a transaction, and writes run inside one. Playlist queries return rows sorted by
 * position, and observePlaylistSongs re-emits whenever the table changes.
 */
package com.jalvedex.android.sync.local

import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

internal class LocalUserPlaylistSongDao_Impl(
    private val db: RoomDatabase,
) : LocalUserPlaylistSongDao {
  /**
   * Shared by insertAll and save, so both use the same upsert SQL and bind order; bind indexes 1
   * to 5 must match the column list in createQuery.
   */
  private val insertionAdapter: EntityInsertAdapter<UserPlaylistSongEntity> = object : EntityInsertAdapter<UserPlaylistSongEntity>()
      {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_playlist_songs` (`id`,`playlistId`,`songId`,`position`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserPlaylistSongEntity) {
          // Int ids widen to Long for binding, and the read paths narrow them back with toInt.
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.playlistId)
          statement.bindText(3, entity.songId)
          statement.bindLong(4, entity.position.toLong())
          statement.bindLong(5, entity.addedAt)
        }
      }

  /**
   * Runs inside a transaction, so a failure partway through the list leaves none of its rows
   * written; an empty list writes nothing.
   */
  override suspend fun insertAll(entities: List<UserPlaylistSongEntity>): Unit = performSuspending(db, false, true, { _connection ->
    insertionAdapter.insert(_connection, entities)
  })

  /**
   * Returns every row of the table in whatever order SQLite yields, since this query has no ORDER
   * BY.
   */
  override suspend fun getAll(): List<UserPlaylistSongEntity> {
    val _sql: String = "SELECT * FROM user_playlist_songs"
    return performSuspending(db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once before stepping, and a missing column throws rather
        // than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        buildList {
          // step() returns false after the last row, so an empty table gives an empty list.
          while (_stmt.step()) {
            val _item: UserPlaylistSongEntity
            val _tmpId: Int
            // toInt keeps only the low 32 bits, so a stored value outside the Int range comes back
            // changed.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPlaylistId: String
            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
            val _tmpSongId: String
            _tmpSongId = _stmt.getText(_columnIndexOfSongId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpAddedAt: Long
            _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
            _item = UserPlaylistSongEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition,_tmpAddedAt)
            add(_item)
          }
        }
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    })
  }

  /**
   * Runs the query when the Flow is collected and again after each change to user_playlist_songs,
   * so a write to any playlist also re-queries this one.
   */
  override fun observePlaylistSongs(playlistId: String): Flow<List<UserPlaylistSongEntity>> {
    val _sql: String = "SELECT * FROM user_playlist_songs WHERE playlistId = ? ORDER BY position ASC"
    return createFlow(db, false, arrayOf("user_playlist_songs"), {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding happens inside the block, so each re-run prepares a fresh statement and binds
        // the id again.
        _stmt.bindText(1, playlistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        buildList {
          while (_stmt.step()) {
            val _item: UserPlaylistSongEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPlaylistId: String
            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
            val _tmpSongId: String
            _tmpSongId = _stmt.getText(_columnIndexOfSongId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpAddedAt: Long
            _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
            _item = UserPlaylistSongEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition,_tmpAddedAt)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot form of observePlaylistSongs with the same SQL; rows sharing a position come back in
   * no fixed order among themselves.
   */
  override suspend fun getSongsByPlaylist(playlistId: String): List<UserPlaylistSongEntity> {
    val _sql: String = "SELECT * FROM user_playlist_songs WHERE playlistId = ? ORDER BY position ASC"
    return performSuspending(db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        buildList {
          while (_stmt.step()) {
            val _item: UserPlaylistSongEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPlaylistId: String
            _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
            val _tmpSongId: String
            _tmpSongId = _stmt.getText(_columnIndexOfSongId)
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpAddedAt: Long
            _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
            _item = UserPlaylistSongEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition,_tmpAddedAt)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * MAX over no matching rows still yields one row holding NULL, so an empty or unknown playlist
   * gives null; positions 0, 1 and 4 give 4.
   */
  override suspend fun getMaxPosition(playlistId: String): Int? {
    val _sql: String = "SELECT MAX(position) FROM user_playlist_songs WHERE playlistId = ?"
    return performSuspending(db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun containsSong(playlistId: String, songId: String): Boolean {
    // EXISTS yields 1 or 0 and stops at the first match, so a song stored twice in the playlist
    // still gives true.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM user_playlist_songs WHERE playlistId = ? AND songId = ?)"
    return performSuspending(db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        _stmt.bindText(2, songId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // Any nonzero value counts as present.
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Upserts one row with the same adapter as insertAll, so saving an entity whose key already
   * exists replaces that row.
   */
  override suspend fun save(song: UserPlaylistSongEntity): Unit = performSuspending(db, false, true, { _connection ->
    insertionAdapter.insert(_connection, song)
  })

  /**
   * Removes every row that pairs this song with the playlist, including duplicates; no match is a
   * silent no-op, and the remaining rows keep their positions unrenumbered.
   */
  override suspend fun deleteSongFromPlaylist(playlistId: String, songId: String) {
    val _sql: String = "DELETE FROM user_playlist_songs WHERE playlistId = ? AND songId = ?"
    return performSuspending(db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        _stmt.bindText(2, songId)
        // A DELETE produces no result rows, so a single step() runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Clears every song link of the playlist in one statement, inside a transaction.
   */
  override suspend fun deletePlaylistSongs(playlistId: String) {
    val _sql: String = "DELETE FROM user_playlist_songs WHERE playlistId = ?"
    return performSuspending(db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * COUNT(*) always returns one row, 0 when the playlist has no songs; duplicate entries are
   * counted separately.
   */
  override suspend fun countSongs(playlistId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_playlist_songs WHERE playlistId = ?"
    return performSuspending(db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playlistId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  // Transactional defaults from the DAO interface, each run inside a database transaction
  override suspend fun setPlaylistSongs(playlistId: String, songIds: List<String>): Unit = performInTransactionSuspending(db, {
    // super runs the interface's own body, and wrapping it makes all its reads and writes one
    // unit, so if that body throws, the writes it already made are rolled back.
    super@LocalUserPlaylistSongDao_Impl.setPlaylistSongs(playlistId, songIds)
  })

  override suspend fun addSongToPlaylist(playlistId: String, songId: String): Unit = performInTransactionSuspending(db, {
    super@LocalUserPlaylistSongDao_Impl.addSongToPlaylist(playlistId, songId)
  })

  override suspend fun removeSongFromPlaylist(playlistId: String, songId: String): Unit = performInTransactionSuspending(db, {
    super@LocalUserPlaylistSongDao_Impl.removeSongFromPlaylist(playlistId, songId)
  })

  public companion object {
    // Returns an empty list because every column binds directly as Int, String or Long, so no type
    // converters are needed.
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
