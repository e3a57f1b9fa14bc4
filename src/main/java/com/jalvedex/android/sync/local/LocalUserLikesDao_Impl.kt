package com.jalvedex.android.sync.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LocalUserLikesDao_Impl(
  __db: RoomDatabase,
) : LocalUserLikesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserLikedSongEntity: EntityInsertAdapter<UserLikedSongEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfUserLikedSongEntity = object :
        EntityInsertAdapter<UserLikedSongEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_liked_songs` (`songId`,`syncedAt`,`isSynced`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserLikedSongEntity) {
        statement.bindText(1, entity.songId)
        statement.bindLong(2, entity.syncedAt)
        val _tmp: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  public override suspend fun insert(entity: UserLikedSongEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserLikedSongEntity.insert(_connection, entity)
  }

  public override suspend fun insertAll(list: List<UserLikedSongEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserLikedSongEntity.insert(_connection, list)
  }

  public override suspend fun toggleLike(songId: String, liked: Boolean): Unit = performInTransactionSuspending(__db) {
    super@LocalUserLikesDao_Impl.toggleLike(songId, liked)
  }

  public override suspend fun removeLike(songId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_liked_songs WHERE songId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, songId)
      _stmt.step()
    }
  }

  public override suspend fun clearLikeSyncState(songId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user_liked_songs SET isSynced = 0 WHERE songId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, songId)
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_liked_songs"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeLikes(): Flow<List<UserLikedSongEntity>> {
    val _sql: String = "SELECT * FROM user_liked_songs ORDER BY syncedAt DESC"
    return createFlow(__db, false, arrayOf("user_liked_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<UserLikedSongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserLikedSongEntity
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          _item = UserLikedSongEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLikedSongIds(): List<String> {
    val _sql: String = "SELECT songId FROM user_liked_songs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllLikes(): List<UserLikedSongEntity> {
    val _sql: String = "SELECT * FROM user_liked_songs ORDER BY syncedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<UserLikedSongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserLikedSongEntity
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          _item = UserLikedSongEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isLiked(songId: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM user_liked_songs WHERE songId = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLikeSyncStatus(songId: String): UserLikedSongEntity? {
    val _sql: String = "SELECT * FROM user_liked_songs WHERE songId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: UserLikedSongEntity?
        if (_stmt.step()) {
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          _result = UserLikedSongEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
