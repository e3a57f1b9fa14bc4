/*
 * Keeps a record of completed downloads in a SQLite table so they can still be listed after the
 * app restarts. addFinishedMission turns a DownloadMission into one row, loadFinishedMissions
 * reads every row back newest first as FinishedMission objects, and deleteMission removes rows by
 * timestamp. onCreate builds the schema, and onUpgrade brings version 1 databases to version 2 by
 * adding the song_id column. Query, insert and delete errors are caught inside these methods, so
 * callers get a short list or nothing happens, instead of an exception.
 */
package com.jalvedex.android.download

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File

// Persistent store backed by a local SQLite database (downloads.db).
class FinishedMissionStore(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val TAG = "FinishedMissionStore"
        private const val DATABASE_NAME = "downloads.db"
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade the next time an older database
         * is opened.
         */
        private const val DATABASE_VERSION = 2

        private const val TABLE_NAME = "finished_missions"
        private const val COL_ID = "_id"
        private const val COL_NAME = "name"
        private const val COL_PATH = "path"
        private const val COL_URL = "url"
        private const val COL_KIND = "kind"
        private const val COL_LENGTH = "length"
        private const val COL_TIMESTAMP = "timestamp"
        private const val COL_SONG_ID = "song_id"
    }

    /**
     * Runs only when downloads.db does not exist yet; AUTOINCREMENT keeps SQLite from reusing the
     * _id of a deleted row.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("""
            CREATE TABLE $TABLE_NAME (
                $COL_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COL_NAME TEXT NOT NULL,
                $COL_PATH TEXT NOT NULL,
                $COL_URL TEXT,
                $COL_KIND TEXT,
                $COL_LENGTH INTEGER,
                $COL_TIMESTAMP INTEGER,
                $COL_SONG_ID TEXT
            )
        """.trimIndent())
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // SQLiteOpenHelper calls this only when the stored version is below DATABASE_VERSION, so a
        // version 1 database takes this branch.
        if (oldVersion < 2) {
            // Add song_id column for existing rows (preserve data)
            try {
                // Existing rows are kept and get NULL in song_id; if the ALTER fails, the table is
                // dropped and rebuilt empty.
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COL_SONG_ID TEXT")
            } catch (_: Exception) {
                // Fall back to recreating the table
                db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
                onCreate(db)
            }
        } else {
            // Every other upgrade path drops the table, so all stored finished missions are lost.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
            onCreate(db)
        }
    }

    fun loadFinishedMissions(): ArrayList<FinishedMission> {
        val results = ArrayList<FinishedMission>()
        val db = readableDatabase
        // A failing query, for example on a missing table, gives back an empty list.
        val cursor = try {
            db.query(TABLE_NAME, null, null, null, null, null, "$COL_TIMESTAMP DESC")
        } catch (_: Exception) {
            return results
        }
        try {
            // use closes the cursor even when the loop throws, and the outer catch then returns
            // the rows read before the failure.
            cursor.use {
                while (it.moveToNext()) {
                    try {
                        val mission = FinishedMission().apply {
                            // A null kind makes the !! throw, and any kind other than exactly "a"
                            // or "v" makes toMissionKind throw; either way the catch below drops
                            // the row, so "v" loads and "video" is skipped.
                            storage = StoredFileHelper(File(it.getString(it.getColumnIndexOrThrow(COL_PATH))), it.getString(it.getColumnIndexOrThrow(COL_KIND))!!)
                            url = it.getString(it.getColumnIndexOrThrow(COL_URL))
                            length = it.getLong(it.getColumnIndexOrThrow(COL_LENGTH))
                            timestamp = it.getLong(it.getColumnIndexOrThrow(COL_TIMESTAMP))
                            // Rows whose kind cannot be parsed are skipped
                            it.getString(it.getColumnIndexOrThrow(COL_KIND)).toMissionKind()
                            // If the song_id column cannot be read, songId is null.
                            songId = try { it.getString(it.getColumnIndexOrThrow(COL_SONG_ID)) } catch (_: Exception) { null }
                        }
                        results.add(mission)
                    } catch (_: Exception) {
                        // Skip corrupted rows
                    }
                }
            }
        } catch (_: Exception) {
            // Return what was loaded so far
        }
        return results
    }

    fun addFinishedMission(mission: DownloadMission) {
        val db = writableDatabase
        try {
            val values = ContentValues().apply {
                // With a null storage, name and path are put as null; both columns are NOT NULL,
                // so insert stores no row and returns -1 instead of throwing, and that return
                // value is discarded.
                put(COL_NAME, mission.storage?.displayName())
                put(COL_PATH, mission.storage?.uri?.path)
                put(COL_URL, mission.url)
                // loadFinishedMissions accepts only the strings "a" and "v" back from this
                // toString.
                put(COL_KIND, mission.kind.toString())
                put(COL_LENGTH, mission.length)
                put(COL_TIMESTAMP, mission.timestamp)
                put(COL_SONG_ID, mission.songId)
            }
            db.insert(TABLE_NAME, null, values)
        } catch (_: Exception) {
            // Ignore insert errors
        }
    }

    fun deleteMission(mission: Mission) {
        val db = writableDatabase
        try {
            // Rows are matched by timestamp, not _id, so every row that shares the mission's
            // timestamp is removed.
            db.delete(
                TABLE_NAME,
                "$COL_TIMESTAMP = ?",
                arrayOf(mission.timestamp.toString())
            )
        } catch (_: Exception) {
            // Ignore delete errors
        }
    }
}

/** A stored kind is one character: 'a' for audio, 'v' for video; anything else is not a mission kind. */
private fun String?.toMissionKind(): Char =
    this?.singleOrNull()?.takeIf { it == 'a' || it == 'v' } ?: throw IllegalArgumentException("Bad mission kind: $this")
