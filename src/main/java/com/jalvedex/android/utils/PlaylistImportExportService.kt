/*
 * Exports one playlist from MusicDatabase as a JSON document and imports such documents back as
 * new playlists, reporting import progress as a stream of ImportState values. Export reads the
 * playlist and its songs, builds a JSON object with a _meta block, the playlist name and a
 * mediaItems array, then writes it into a user-chosen document tree or, failing that, through
 * saveToDefaultLocation. Import reads the text, parses it, rejects a name already in use, inserts
 * the playlist row, then creates missing song and artist rows per item and maps each song into the
 * playlist. The object keeps no mutable state between calls.
 */
package com.jalvedex.android.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.jalvedex.android.db.DatabaseDao_Impl
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.SongArtistMap
import com.jalvedex.android.db.entities.SongEntity
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Playlist Import/Export Service
 * Supports .json format ONLY
 */
object PlaylistImportExportService {
    private const val TAG = "PlaylistImportExport"

    /**
     * Extract video ID from various YouTube URL formats
     */
    private fun extractVideoIdFromUrl(url: String): String? {
        if (url.isEmpty()) return null

        return when {
            url.contains("youtube.com/watch?v=") -> {
                url.substringAfter("v=").substringBefore("&")
            }
            url.contains("youtu.be/") -> {
                url.substringAfter("youtu.be/").substringBefore("?")
            }
            url.contains("music.youtube.com/watch?v=") -> {
                url.substringAfter("v=").substringBefore("&")
            }
            else -> {
                // Check if it's already a video ID
                if (url.length == 11 && url.matches(Regex("[a-zA-Z0-9_-]+"))) {
                    // A bare ID is accepted only at exactly 11 characters drawn from letters,
                    // digits, "_" and "-"; anything else returns null, which the import loop
                    // counts as a failed item.
                    url
                } else {
                    null
                }
            }
        }
    }

    /**
     * One immutable snapshot of import progress; importPlaylist emits a fresh instance at each
     * step, and failedItems counts both items with no usable ID and items whose inserts threw.
     */
    data class ImportState(
        val totalItems: Int = 0,
        val importedItems: Int = 0,
        val failedItems: Int = 0,
        val isDone: Boolean = false,
        val isFailed: Boolean = false,
        val message: String = ""
    )

    // ═══════════════════════════════════════════════════════════
    // EXPORT
    // ═══════════════════════════════════════════════════════════

    private fun saveToDefaultLocation(context: Context, fileName: String, jsonString: String): Uri {
        /**
         * On Android Q and above the file goes through MediaStore into Downloads/JalveDex. Below Q
         * it is written directly into the public Downloads folder.
         */
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/JalveDex")
            }
            val resolver = context.contentResolver
            // insert returns null when MediaStore cannot create the row, which sends control to
            // the cache fallback below.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let { downloadUri ->
                resolver.openOutputStream(downloadUri)?.use { outputStream ->
                    outputStream.write(jsonString.toByteArray())
                }
                downloadUri
            } ?: run {
                // Fallback to internal cache if MediaStore insert fails for some reason
                val file = File(context.cacheDir, fileName)
                file.writeText(jsonString)
                // The authority must match a FileProvider declared as packageName.fileprovider,
                // and getUriForFile throws if the file lies outside that provider's configured
                // paths; such an exception reaches exportPlaylist's outer catch and becomes
                // Result.failure.
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            }
        } else {
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val jalveDexDir = File(downloads, "JalveDex")
            if (!jalveDexDir.exists()) {
                // mkdirs also creates any missing parent directories.
                jalveDexDir.mkdirs()
            }
            val file = File(jalveDexDir, fileName)
            file.writeText(jsonString)
            // Get URI for the file using FileProvider
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
    }

    /**
     * Runs on Dispatchers.IO and reports every outcome through Result; a playlist flow that
     * completes without a value gives "Playlist not found", and a playlist with no songs gives
     * "Playlist is empty" without writing any file.
     */
    suspend fun exportPlaylist(
        context: Context,
        database: MusicDatabase,
        playlistId: String,
        exportFolderUri: Uri? = null
    ): Result<Uri> = withContext(Dispatchers.IO) {
        try {
            val playlistWithSongs = database.playlist(playlistId).firstOrNull()
                ?: return@withContext Result.failure(Exception("Playlist not found"))

            val songs = database.playlistSongs(playlistId).first()

            if (songs.isEmpty()) {
                return@withContext Result.failure(Exception("Playlist is empty"))
            }

            // 1. Build the JSON Object
            val rootJson = JSONObject()

            // Meta Info
            val metaJson = JSONObject()
            // importPlaylist ignores the whole _meta block and mediaRanks; only playlistName and
            // mediaItems are read back.
            metaJson.put("generated_by", "Jalvedex - Open Source Music Player")
            metaJson.put("version", "1.0.0")
            metaJson.put("exportedAt", LocalDateTime.now().toString())
            metaJson.put("note", "This file is automatically generated by Jalvedex and is intended solely for importing playlists within the application.")
            rootJson.put("_meta", metaJson)

            // Playlist Name
            rootJson.put("playlistName", playlistWithSongs.playlist.name)

            // Empty Media Ranks
            rootJson.put("mediaRanks", JSONObject())

            // Media Items
            val mediaItemsArray = JSONArray()
            for (songWithArtists in songs) {
                val song = songWithArtists.song
                val songJson = JSONObject()

                songJson.put("title", song.song.title)
                songJson.put("duration", song.song.duration)
                // Both fields carry the song ID: permaURL as a watch link and streamingURL as the
                // bare ID, which importPlaylist tries first.
                songJson.put("permaURL", "https://music.youtube.com/watch?v=${song.song.id}")
                songJson.put("streamingURL", song.song.id)
                songJson.put("album", song.song.albumName ?: "")

                // Artist: Join artist names
                val artistStr = song.artists.joinToString(", ") { it.name }
                // Names are joined with ", " and the import splits on "," and trims, so "A, B"
                // comes back as artists "A" and "B", while a name that itself contains a comma is
                // split in two.
                songJson.put("artist", artistStr)

                songJson.put("artURL", song.song.thumbnailUrl ?: "")

                mediaItemsArray.put(songJson)
            }
            rootJson.put("mediaItems", mediaItemsArray)

            // 2. Format the File Name
            val safePlaylistName = playlistWithSongs.playlist.name.replace(Regex("[^a-zA-Z0-9]"), "_")
            val fileName = "${safePlaylistName}_mussiflyPlaylist.json"
            // Pretty-printed with two-space indentation.
            val jsonString = rootJson.toString(2)

            // 3. Save to User Provided Folder (SAF)
            if (exportFolderUri != null) {
                try {
                    // exportFolderUri must be a tree URI; the new document is created directly
                    // under the tree's root document.
                    val documentId = DocumentsContract.getTreeDocumentId(exportFolderUri)
                    val docUri = DocumentsContract.createDocument(
                        context.contentResolver,
                        DocumentsContract.buildDocumentUriUsingTree(exportFolderUri, documentId),
                        "application/json",
                        fileName
                    )

                    // A null docUri or any exception in this block leaves the method to continue
                    // with the default location below.
                    if (docUri != null) {
                        context.contentResolver.openOutputStream(docUri)?.use { outputStream ->
                            outputStream.write(jsonString.toByteArray())
                        }
                        return@withContext Result.success(docUri)
                    }
                } catch (e: Exception) {
                }
            }

            // 4. Fallback to Default Location if SAF failed or wasn't provided
            val fallbackUri = saveToDefaultLocation(context, fileName, jsonString)
            return@withContext Result.success(fallbackUri)

        } catch (e: Exception) {
            // Catches failures from the database reads, JSON building and saveToDefaultLocation
            // alike.
            return@withContext Result.failure(e)
        }
    }

    // ═══════════════════════════════════════════════════════════
    // IMPORT
    // ═══════════════════════════════════════════════════════════

    fun importPlaylist(
        context: Context,
        database: MusicDatabase,
        uri: Uri
    ): Flow<ImportState> = flow {
        // Files shared from the app's own cache are read directly
        val contentResult: Result<String> = if (uri.scheme == "content" &&
            uri.authority == "${context.packageName}.fileprovider" &&
            uri.pathSegments.size >= 2 && uri.pathSegments[0] == "jalvedex_downloads"
        ) {
            // Only the second path segment is used, and the file is looked up directly in the root
            // of cacheDir.
            val fileName = uri.pathSegments[1]
            val file = File(context.cacheDir, fileName)
            if (file.exists()) {
                Result.success(file.readText())
            } else {
                Result.failure(Exception("File not found in cache"))
            }
        } else {
            try {
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    if (inputStream != null) {
                        Result.success(BufferedReader(InputStreamReader(inputStream)).readText())
                    } else {
                        Result.failure(Exception("Could not open file"))
                    }
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

        // Read file content
        val jsonString = contentResult.getOrElse {
            // A read failure emits a single state carrying the error text and ends the flow before
            // any parsing or database work.
            emit(ImportState(message = it.message ?: "Unknown error reading file"))
            return@flow
        }

        emit(ImportState(message = "Parsing JSON..."))

        val json = try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            emit(ImportState(isFailed = true, message = "Invalid JSON format"))
            return@flow
        }

        // Missing keys fall back to defaults: no playlistName gives "Untitled Playlist", and no
        // mediaItems gives an empty array, so total is 0 and an empty playlist is created and
        // reported done.
        var playlistName = json.optString("playlistName", "Untitled Playlist")
        val items = json.optJSONArray("mediaItems") ?: JSONArray()
        val total = items.length()

        // Robust existence check
        val exists = withContext(Dispatchers.IO) {
            // Takes the first emission of all playlists and compares names exactly, so a name
            // differing only in letter case counts as new.
            database.dao.playlistsAll().first().any { it.playlist.name == playlistName }
        }

        if (exists) {
            emit(
                ImportState(
                    isFailed = true,
                    message = "Playlist '$playlistName' already exists"
                )
            )
            return@flow
        }

        // Create Playlist
        val playlistId = UUID.randomUUID().toString()
        val playlistEntity = PlaylistEntity(
            id = playlistId,
            name = playlistName,
            bookmarkedAt = LocalDateTime.now()
        )
        // The playlist row is committed before any songs are added. If the flow ends early, the
        // playlist keeps whatever songs were already mapped.
        // A direct insert: transaction {} only queues its block, and a song mapped before the row
        // exists fails its playlist key.
        withContext(Dispatchers.IO) {
            database.insert(playlistEntity)
        }
        emit(ImportState(totalItems = total, message = "Importing songs..."))

        var importedCount = 0
        var failedCount = 0
        for (i in 0 until total) {
            // getJSONObject throws for an element that is not an object; this call is outside the
            // per-item try, so such an error ends the flow with an exception to the collector.
            val item = items.getJSONObject(i)

            val videoId = item.optString("streamingURL", "").ifEmpty {
                extractVideoIdFromUrl(item.optString("permaURL", item.optString("videoUrl", "")))
            }

            if (videoId.isNullOrEmpty()) {
                // Skipped items emit no progress state; the next emission carries the raised
                // failedItems count.
                failedCount++
                continue
            }

            try {
                // Check if song exists
                val existingSong = database.songById(videoId)
                // An existing song row is reused as is, so title, album, thumbnail and duration
                // from the file are ignored for it.
                if (existingSong == null) {
                    // getString throws when "title" is missing, which lands in the catch below and
                    // counts the item as failed; a missing duration becomes 0 through optInt.
                    val newSong = SongEntity(
                        id = videoId,
                        title = item.getString("title"),
                        albumName = item.optString("album", null),
                        thumbnailUrl = item.optString("artURL", item.optString("thumbnail", null)),
                        duration = item.optInt("duration")
                    )
                    database.insert(newSong)
                }

                // Ensure Artists exist
                val artistNames = item.optString("artist", "").split(",")
                artistNames.forEach { name ->
                    val trimmedName = name.trim()
                    if (trimmedName.isNotEmpty()) {
                        // Only the first artist returned for the name is reused. A new artist with
                        // a random ID is created only when none exist.
                        // artistByName is DatabaseDao_Impl's (DatabaseDao does not declare it yet).
                        val existingArtist = (database.dao as DatabaseDao_Impl).artistByName(trimmedName)
                        val artist = existingArtist ?: run {
                            val newArtist = ArtistEntity(
                                id = UUID.randomUUID().toString(),
                                name = trimmedName
                            )
                            database.insert(newArtist)
                            newArtist
                        }
                        // Every artist of a song is mapped with position 0.
                        database.insert(SongArtistMap(songId = videoId, artistId = artist.id, position = 0))
                    }
                }
                // Songs are mapped in the file's order.
                database.insert(PlaylistSongMap(playlistId = playlistId, songId = videoId, position = importedCount))
                importedCount++
            } catch (e: Exception) {
                failedCount++
            }
            emit(ImportState(totalItems = total, importedItems = importedCount, failedItems = failedCount))
        }

        // Emitted once after the loop; isDone is set only here.
        emit(ImportState(totalItems = total, importedItems = importedCount, failedItems = failedCount, isDone = true))
    }
}
