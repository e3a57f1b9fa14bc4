/*
 * Stand-in for the device's media store (the "media" content provider) for tests: it scans the
 * directory named by the system property "mediastore.dir" as the media scanner would, reading each
 * audio file's title, artist, album and duration with Debian's ffprobe; files under a "Music"
 * folder count as music (IS_MUSIC 1), others (ringtones, notifications) not. Queries of
 * MediaStore.Audio.Media take the projection, the "is_music != 0" selection and a column sort; a
 * song's uri (…/media/<_ID>) opens its file for reading, as the player reads it.
 * Register it with Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").
 */
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Audio.Media
import java.io.File
import java.io.FileNotFoundException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true

    /** The folder's files in _ID order (1, 2, ...). */
    private fun files(): List<File> {
        val dir = System.getProperty("mediastore.dir") ?: return emptyList()
        return File(dir).walk().filter { it.isFile }.sorted().toList()
    }

    private fun scan(): List<Map<String, Any?>> {
        return files().mapIndexed { i, file ->
            val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:format_tags=title,artist,album",
                "-of", "json", file.absolutePath).start()
            val format = Json.parseToJsonElement(probe.inputStream.readBytes().decodeToString()).jsonObject["format"]!!.jsonObject
            val tags = format["tags"]?.jsonObject.orEmpty().mapKeys { it.key.lowercase() }
            mapOf(
                Media._ID to (i + 1L), Media.TITLE to (tags["title"]?.jsonPrimitive?.content ?: file.nameWithoutExtension),
                Media.ARTIST to tags["artist"]?.jsonPrimitive?.content, Media.ALBUM to tags["album"]?.jsonPrimitive?.content,
                Media.DURATION to ((format["duration"]?.jsonPrimitive?.content?.toDouble() ?: 0.0) * 1000).toLong(),
                Media.IS_MUSIC to if (file.parentFile?.name == "Music") 1 else 0,
            )
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = uri.lastPathSegment?.toIntOrNull()?.let { files().getOrNull(it - 1) } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        var rows = scan()
        // Unlike the real media store, which runs any SQL selection, this provider accepts only a
        // null selection or exactly this one; any other selection throws.
        if (selection == "${Media.IS_MUSIC} != 0") rows = rows.filter { it[Media.IS_MUSIC] != 0 }
        else require(selection == null) { "selection not served: $selection" }
        // Values sort as strings, so numeric columns order lexically (an _ID of 10 comes before
        // 9), where the real provider sorts numbers numerically.
        sortOrder?.let { it.split(" ") + "ASC" }?.let { (column, dir) ->
            rows = rows.sortedBy { it[column].toString() }.let { if (dir.equals("DESC", true)) it.reversed() else it }
        }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: emptyArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Inserts, deletes and updates change nothing here, unlike the real media store.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
