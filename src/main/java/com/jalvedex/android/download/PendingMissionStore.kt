/*
 * Persists download missions in a SQLite table keyed by each mission's unique timestamp, so
 * unfinished downloads can be rebuilt after the process restarts. saveMission writes or replaces a
 * whole row, updateProgress rewrites only the byte counters and error code, and deleteMission
 * removes a row by timestamp. loadPendingMissions reads all rows oldest first and rebuilds storage
 * from either a content URI or a plain file path. It deletes rows whose storage or target
 * directory can no longer be found. Query and write errors are caught, so callers get false, zero
 * or a partial or empty list instead of an exception.
 */
package com.jalvedex.android.download

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import java.io.File
import org.json.JSONArray

/**
 * Opens pending_downloads.db through SQLiteOpenHelper, which runs onCreate on first open and
 * onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
class PendingMissionStore(private val context: Context) : SQLiteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {
    
    companion object {
        private const val DATABASE_NAME = "pending_downloads.db"
        /**
         * Raising this to 6 would send an existing version-5 database down onUpgrade's else
         * branch, which drops and recreates the table.
         */
        private const val DATABASE_VERSION = 5
        private const val TAG = "PendingMissionStore"
        
        private const val TABLE_NAME = "pending_missions"
        private const val COL_ID = "_id"
        /**
         * Acts as the mission key: it is UNIQUE in the schema, and every update, delete and lookup
         * matches on it rather than on _id.
         */
        private const val COL_TIMESTAMP = "timestamp"
        private const val COL_URLS = "urls"
        private const val COL_PATH = "path"
        private const val COL_TAG = "tag"
        private const val COL_KIND = "kind"
        private const val COL_LENGTH = "length"
        private const val COL_DONE = "done"
        private const val COL_THREAD_COUNT = "thread_count"
        private const val COL_TITLE = "title"
        /**
         * Holds the mission's fileName, not an artist; saveMission and loadPendingMissions both
         * map it that way.
         */
        private const val COL_ARTIST = "artist"
        /**
         * Holds the mission's mimeType in both saveMission and loadPendingMissions.
         */
        private const val COL_THUMBNAIL_URL = "thumbnail_url"
        private const val COL_QUALITY = "quality"
        private const val COL_ERR_CODE = "err_code"
        /**
         * Stores the mission's enabled flag as 1 or 0.
         */
        private const val COL_ENQUEUED = "enqueued"
        /**
         * Holds the mission's length2 value.
         */
        private const val COL_NEAR_LENGTH = "near_length"
        /**
         * Holds the mission's retriesLeft count.
         */
        private const val COL_MAX_RETRY = "max_retry"
        /**
         * Set to the wall-clock millis of the save while the mission is paused, otherwise 0.
         */
        private const val COL_PAUSED_AT = "paused_at"
        private const val COL_SAVED_DONE = "saved_done"
        private const val COL_SAVED_LENGTH = "saved_length"
        private const val COL_IS_PAUSED = "is_paused"
        private const val COL_URI_STRING = "uri_string"
        /**
         * Set to 1 when the storage URI has the content scheme; loadPendingMissions uses it
         * together with uri_string to choose URI-based storage.
         */
        private const val COL_IS_MEDIASTORE = "is_mediastore"
        private const val COL_SONG_ID = "song_id"
    }
    
    override fun onCreate(db: SQLiteDatabase) {
        // The UNIQUE timestamp lets saveMission's CONFLICT_REPLACE overwrite a mission's existing
        // row instead of adding a second one. Column defaults apply only to inserts that omit a
        // column, and saveMission supplies every column.
        val createTable = """
            CREATE TABLE $TABLE_NAME (
                $COL_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COL_TIMESTAMP INTEGER UNIQUE NOT NULL,
                $COL_URLS TEXT NOT NULL,
                $COL_PATH TEXT NOT NULL,
                $COL_TAG TEXT,
                $COL_KIND TEXT,
                $COL_LENGTH INTEGER DEFAULT 0,
                $COL_DONE INTEGER DEFAULT 0,
                $COL_THREAD_COUNT INTEGER DEFAULT 3,
                $COL_TITLE TEXT,
                $COL_ARTIST TEXT,
                $COL_THUMBNAIL_URL TEXT,
                $COL_QUALITY TEXT,
                $COL_ERR_CODE INTEGER DEFAULT 0,
                $COL_ENQUEUED INTEGER DEFAULT 1,
                $COL_NEAR_LENGTH INTEGER DEFAULT 0,
                $COL_MAX_RETRY INTEGER DEFAULT 3,
                $COL_PAUSED_AT INTEGER DEFAULT 0,
                $COL_SAVED_DONE INTEGER DEFAULT 0,
                $COL_SAVED_LENGTH INTEGER DEFAULT 0,
                $COL_IS_PAUSED INTEGER DEFAULT 0,
                $COL_URI_STRING TEXT,
                $COL_IS_MEDIASTORE INTEGER DEFAULT 0,
                $COL_SONG_ID TEXT
            )
        """.trimIndent()
        
        db.execSQL(createTable)
    }
    
    /**
     * Upgrading from any version below 5 adds any missing newer columns, including song_id, and
     * keeps existing rows. If the song_id ALTER fails, or on any other upgrade path, the table is
     * dropped and recreated and all pending missions are lost.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Each column is added separately, so a database that already has some of them still gets
        // the rest.
        if (oldVersion < 5) {
            addColumnIfMissing(db, COL_PAUSED_AT, "INTEGER DEFAULT 0")
            addColumnIfMissing(db, COL_SAVED_DONE, "INTEGER DEFAULT 0")
            addColumnIfMissing(db, COL_SAVED_LENGTH, "INTEGER DEFAULT 0")
            addColumnIfMissing(db, COL_IS_PAUSED, "INTEGER DEFAULT 0")
            addColumnIfMissing(db, COL_URI_STRING, "TEXT")
            addColumnIfMissing(db, COL_IS_MEDIASTORE, "INTEGER DEFAULT 0")
            try {
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COL_SONG_ID TEXT")
            } catch (_: Exception) {
                db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
                onCreate(db)
            }
        } else {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
            onCreate(db)
        }
    }
    
    /**
     * Runs the ALTER and ignores any exception, which SQLite raises when the column already
     * exists, so a column that is already present is left as it is.
     */
    private fun addColumnIfMissing(db: SQLiteDatabase, name: String, type: String) {
        try {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $name $type")
        } catch (_: Exception) {
        }
    }
    
    /**
     * Writes the whole mission as one row. CONFLICT_REPLACE deletes any row with the same
     * timestamp and inserts this one, so a resave also gets a new _id. Returns true when the
     * insert produced a row id, and false on -1 or on any exception.
     */
    fun saveMission(mission: DownloadMission): Boolean {
        val db = writableDatabase
        
        try {
            val urlsArray = mission.urls.toList()
            // URLs are stored as a JSON array string, for example ["a","b"], and
            // loadPendingMissions parses them back element by element.
            val urlsJson = JSONArray(urlsArray).toString()
            
            val storageUri = mission.storage?.uri
            // A null storage gives isMediaStore false and an empty uriString.
            val isMediaStore = storageUri?.scheme == ContentResolver.SCHEME_CONTENT
            val uriString = storageUri?.toString() ?: ""
            
            val values = ContentValues().apply {
                put(COL_TIMESTAMP, mission.timestamp)
                put(COL_URLS, urlsJson)
                // For a content URI the path column is stored empty, because such a URI's path is
                // not a filesystem path. loadPendingMissions relies on uri_string for those rows.
                put(COL_PATH, if (isMediaStore) "" else (storageUri?.path ?: ""))
                put(COL_TAG, mission.storage?.tag ?: "")
                // Kind is stored as text; loadPendingMissions reads back only its first character.
                put(COL_KIND, mission.kind.toString())
                put(COL_LENGTH, mission.length)
                put(COL_DONE, mission.done)
                put(COL_THREAD_COUNT, mission.threadCount)
                put(COL_TITLE, mission.title)
                put(COL_ARTIST, mission.fileName)
                put(COL_THUMBNAIL_URL, mission.mimeType)
                put(COL_QUALITY, mission.quality)
                put(COL_ERR_CODE, mission.errorCode)
                put(COL_ENQUEUED, if (mission.enabled) 1 else 0)
                put(COL_NEAR_LENGTH, mission.length2)
                put(COL_MAX_RETRY, mission.retriesLeft)
                // Each save made while paused stamps the current time again, so resaving a paused
                // mission moves this value forward.
                put(COL_PAUSED_AT, if (mission.paused) System.currentTimeMillis() else 0L)
                put(COL_SAVED_DONE, mission.savedDone)
                put(COL_SAVED_LENGTH, mission.savedTotal)
                put(COL_IS_PAUSED, if (mission.paused) 1 else 0)
                put(COL_URI_STRING, uriString)
                put(COL_IS_MEDIASTORE, if (isMediaStore) 1 else 0)
                put(COL_SONG_ID, mission.songId)
            }
            
            val result = db.insertWithOnConflict(
                TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
            
            if (mission.title == null) {
                mission.storage?.name
            }
            
            return result != -1L
        } catch (e: Exception) {
            return false
        }
    }
    
    /**
     * Rewrites only done, length and err_code on the row with a matching timestamp. If no such row
     * exists, nothing is created. Any failure is ignored.
     */
    fun updateProgress(mission: DownloadMission) {
        val db = writableDatabase
        
        try {
            val values = ContentValues().apply {
                put(COL_DONE, mission.done)
                put(COL_LENGTH, mission.length)
                put(COL_ERR_CODE, mission.errorCode)
            }
            
            db.update(
                TABLE_NAME,
                values,
                "$COL_TIMESTAMP = ?",
                arrayOf(mission.timestamp.toString())
            )
        } catch (e: Exception) {
        }
    }
    
    /**
     * Matches by timestamp alone, so any mission object with the same timestamp removes the same
     * row.
     */
    fun deleteMission(mission: DownloadMission): Boolean {
        return deleteMission(mission.timestamp)
    }
    
    fun deleteMission(timestamp: Long): Boolean {
        val db = writableDatabase
        
        try {
            val result = db.delete(
                TABLE_NAME,
                "$COL_TIMESTAMP = ?",
                arrayOf(timestamp.toString())
            )
            // Returns true only if a matching row existed; deleting an unknown timestamp returns
            // false.
            return result > 0
        } catch (e: Exception) {
            return false
        }
    }
    
    /**
     * Rebuilds missions in ascending timestamp order. Rows with no restorable storage, and
     * file-backed rows whose file and parent directory are both missing, are deleted from the
     * table as they are met. A row that throws while being read is skipped but stays in the table,
     * and a failed query returns an empty list.
     */
    fun loadPendingMissions(): ArrayList<DownloadMission> {
        val missions = ArrayList<DownloadMission>()
        val db = readableDatabase
        
        val cursor = try {
            db.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                "$COL_TIMESTAMP ASC"
            )
        } catch (e: Exception) {
            return missions
        }
        
        try {
            cursor.use {
                while (it.moveToNext()) {
                    try {
                        val mission = DownloadMission()
                        
                        mission.timestamp = it.getLong(it.getColumnIndexOrThrow(COL_TIMESTAMP))
                        
                        // A malformed URLs JSON string throws at the next line, so the per-row
                        // catch skips the row and leaves it stored.
                        val urlsJson = it.getString(it.getColumnIndexOrThrow(COL_URLS))
                        val urlsArray = JSONArray(urlsJson)
                        val urlsList = mutableListOf<String>()
                        for (i in 0 until urlsArray.length()) {
                            urlsList.add(urlsArray.getString(i))
                        }
                        mission.urls = urlsList.toTypedArray()
                        
                        val path = it.getString(it.getColumnIndexOrThrow(COL_PATH))
                        val tag = it.getString(it.getColumnIndexOrThrow(COL_TAG))
                        
                        // These newer columns are read inside try blocks, so a missing column
                        // yields null or false instead of losing the row.
                        val uriString = try { it.getString(it.getColumnIndexOrThrow(COL_URI_STRING)) } catch (_: Exception) { null }
                        val isMediaStore = try { it.getInt(it.getColumnIndexOrThrow(COL_IS_MEDIASTORE)) == 1 } catch (_: Exception) { false }
                        
                        // URI-based storage is rebuilt only for a flagged row with a non-empty
                        // URI. For such a row the path was saved empty, so if construction throws,
                        // the fallback below cannot apply and the row is deleted further down.
                        if (!uriString.isNullOrEmpty() && isMediaStore) {
                            try {
                                val uri = Uri.parse(uriString)
                                mission.storage = StoredFileHelper(context, uri, tag)
                            } catch (e: Exception) {
                            }
                        }
                        
                        // Fall back to a plain file path when no MediaStore entry could be restored
                        if (mission.storage == null && path.isNotEmpty()) {
                            // A non-empty path restores file storage even when the file is absent;
                            // the existence check comes later.
                            val file = File(path)
                            mission.storage = StoredFileHelper(file, tag)
                        }
                        
                        val kindStr = it.getString(it.getColumnIndexOrThrow(COL_KIND))
                        // Only the first character is kept, for example "a" gives 'a', and an
                        // empty string falls back to 'v'.
                        mission.kind = kindStr.firstOrNull() ?: 'v'
                        
                        mission.length = it.getLong(it.getColumnIndexOrThrow(COL_LENGTH))
                        mission.done = it.getLong(it.getColumnIndexOrThrow(COL_DONE))
                        mission.threadCount = it.getInt(it.getColumnIndexOrThrow(COL_THREAD_COUNT))
                        
                        mission.title = it.getString(it.getColumnIndexOrThrow(COL_TITLE))
                        mission.fileName = it.getString(it.getColumnIndexOrThrow(COL_ARTIST))
                        mission.mimeType = it.getString(it.getColumnIndexOrThrow(COL_THUMBNAIL_URL))
                        mission.quality = it.getString(it.getColumnIndexOrThrow(COL_QUALITY))
                        
                        mission.errorCode = it.getInt(it.getColumnIndexOrThrow(COL_ERR_CODE))
                        mission.enabled = it.getInt(it.getColumnIndexOrThrow(COL_ENQUEUED)) == 1
                        mission.length2 = it.getLong(it.getColumnIndexOrThrow(COL_NEAR_LENGTH))
                        mission.retriesLeft = it.getInt(it.getColumnIndexOrThrow(COL_MAX_RETRY))
                        
                        mission.savedDone = try { it.getLong(it.getColumnIndexOrThrow(COL_SAVED_DONE)) } catch (_: Exception) { 0L }
                        mission.savedTotal = try { it.getLong(it.getColumnIndexOrThrow(COL_SAVED_LENGTH)) } catch (_: Exception) { 0L }
                        // If is_paused cannot be read, a mission with any downloaded bytes counts
                        // as paused: done = 1024 gives true, done = 0 gives false.
                        mission.paused = try { it.getInt(it.getColumnIndexOrThrow(COL_IS_PAUSED)) == 1 } catch (_: Exception) { mission.done > 0 }
                        mission.songId = try { it.getString(it.getColumnIndexOrThrow(COL_SONG_ID)) } catch (_: Exception) { null }
                        
                        // Content-URI missions that have storage are kept without any file check.
                        // File missions are kept if the file, or at least its parent directory,
                        // exists; otherwise the row is deleted.
                        val storage = mission.storage
                        if (storage != null) {
                            // The file is derived from the restored storage's URI path, not from
                            // the saved path column.
                            val file = if (isMediaStore) {
                                null
                            } else {
                                val path = storage.uri?.path
                                if (path != null) File(path) else null
                            }
                            val stateFile = file?.let { f -> File(f.absolutePath + ".state") }
                            
                            if (isMediaStore) {
                                missions.add(mission)
                            } else {
                                when {
                                    file?.exists() == true -> {
                                        if (stateFile?.exists() == true && mission.title == null) {
                                            val titleCandidate = file.name
                                        }
                                        missions.add(mission)
                                        if (mission.title == null) {
                                            val titleCandidate = file.name
                                        }
                                    }
                                    // A missing file with an existing parent directory is still
                                    // kept; only a missing parent leads to deletion.
                                    file?.parentFile?.exists() == true -> {
                                        missions.add(mission)
                                    }
                                    else -> {
                                        deleteMission(mission.timestamp)
                                    }
                                }
                            }
                        } else {
                            deleteMission(mission.timestamp)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
        }
        
        return missions
    }
    
    /**
     * Deletes every row but keeps the table; errors are ignored.
     */
    fun clearAll() {
        val db = writableDatabase
        try {
            db.delete(TABLE_NAME, null, null)
        } catch (e: Exception) {
        }
    }
    
    /**
     * Returns the row count, or 0 when the query fails or yields no row.
     */
    fun getCount(): Int {
        val db = readableDatabase
        try {
            db.rawQuery("SELECT COUNT(*) FROM $TABLE_NAME", null).use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0)
                }
            }
        } catch (e: Exception) {
        }
        return 0
    }
    
    /**
     * Checks for a row with this timestamp; a failed query reports false, the same as an absent
     * row.
     */
    fun missionExists(timestamp: Long): Boolean {
        val db = readableDatabase
        try {
            val cursor = db.query(
                TABLE_NAME,
                arrayOf(COL_ID),
                "$COL_TIMESTAMP = ?",
                arrayOf(timestamp.toString()),
                null,
                null,
                null
            )
            val exists = cursor.count > 0
            cursor.close()
            return exists
        } catch (e: Exception) {
            return false
        }
    }
}
