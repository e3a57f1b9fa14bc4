/*
 * Queries MediaStore for audio marked as music, sorted by title, and turns each row into a
 * LocalSong with a content URI built from its id. A null cursor gives an empty list.
 */
package com.jalvedex.android.local

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.jalvedex.android.models.LocalSong

/** Reads the device's music files from MediaStore, by title. */
class LocalMusicLoader(private val context: Context) {
    fun loadLocalMusic(): List<LocalSong> {
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION,
        )
        val songs = mutableListOf<LocalSong>()
        context.contentResolver.query(
            collection, projection, "${MediaStore.Audio.Media.IS_MUSIC} != 0", null, "${MediaStore.Audio.Media.TITLE} ASC",
        )?.use { c ->
            while (c.moveToNext()) {
                // Columns are read by position, so the indexes must follow the projection order:
                // id, title, artist, album, duration.
                val id = c.getLong(0)
                // A missing text column becomes an empty string instead of null.
                songs += LocalSong(
                    id, c.getString(1) ?: "", c.getString(2) ?: "", c.getString(3) ?: "", c.getLong(4),
                    ContentUris.withAppendedId(collection, id),
                )
            }
        }
        return songs
    }
}
