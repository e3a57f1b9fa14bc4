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
public class LocalUserCachedDownloadsDao_Impl(
  __db: RoomDatabase,
) : LocalUserCachedDownloadsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserCachedDownloadEntity: EntityInsertAdapter<UserCachedDownloadEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfUserCachedDownloadEntity = object :
        EntityInsertAdapter<UserCachedDownloadEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_cached_downloads` (`songId`,`syncedAt`,`isSynced`,`cachedAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserCachedDownloadEntity) {
        statement.bindText(1, entity.songId)
        statement.bindLong(2, entity.syncedAt)
        val _tmp: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.cachedAt)
      }
    }
  }

  public override suspend fun insert(entity: UserCachedDownloadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserCachedDownloadEntity.insert(_connection, entity)
  }

  public override suspend fun insertAll(list: List<UserCachedDownloadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserCachedDownloadEntity.insert(_connection, list)
  }

  public override suspend fun toggleCache(songId: String, cached: Boolean): Unit = performInTransactionSuspending(__db) {
    super@LocalUserCachedDownloadsDao_Impl.toggleCache(songId, cached)
  }

  public override suspend fun removeCachedSong(songId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_cached_downloads WHERE songId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, songId)
      _stmt.step()
    }
  }

  public override suspend fun clearSyncState(songId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user_cached_downloads SET isSynced = 0 WHERE songId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, songId)
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_cached_downloads"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeCached(songId: String): Flow<UserCachedDownloadEntity?> {
    val _sql: String = "SELECT * FROM user_cached_downloads WHERE songId = ?"
    return createFlow(__db, false, arrayOf("user_cached_downloads")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_stmt, "cachedAt")
        val _result: UserCachedDownloadEntity?
        if (_stmt.step()) {
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpCachedAt: Long
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt)
          _result = UserCachedDownloadEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
            cachedAt = _tmpCachedAt,
          )
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCachedSongIds(): List<String> {
    val _sql: String = "SELECT songId FROM user_cached_downloads"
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

  public override fun observeAll(): Flow<List<UserCachedDownloadEntity>> {
    val _sql: String = "SELECT * FROM user_cached_downloads"
    return createFlow(__db, false, arrayOf("user_cached_downloads")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_stmt, "cachedAt")
        val _result: MutableList<UserCachedDownloadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserCachedDownloadEntity
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpCachedAt: Long
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt)
          _item = UserCachedDownloadEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
            cachedAt = _tmpCachedAt,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<UserCachedDownloadEntity> {
    val _sql: String = "SELECT * FROM user_cached_downloads"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_stmt, "cachedAt")
        val _result: MutableList<UserCachedDownloadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserCachedDownloadEntity
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpSyncedAt: Long
          _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          val _tmpIsSynced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp != 0
          val _tmpCachedAt: Long
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt)
          _item = UserCachedDownloadEntity(
            songId = _tmpSongId,
            syncedAt = _tmpSyncedAt,
            isSynced = _tmpIsSynced,
            cachedAt = _tmpCachedAt,
          )
          _result.add(_item)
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
