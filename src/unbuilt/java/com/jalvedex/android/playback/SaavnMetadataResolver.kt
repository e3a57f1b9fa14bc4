/*
 * Looks up song details from the Saavn API for a media item whose id may carry a "saavn:" prefix,
 * merges them with what the item already holds, and writes the result back into the player. Each
 * field is taken from the API response first, then the item's Media3 metadata, then the app's
 * MediaMetadata tag, then a fixed default. The artwork download is a blocking connection on the
 * calling dispatcher, and the work then switches to Dispatchers.Main to update the player,
 * currentMediaMetadata and the notification. That update happens only if the same item is still
 * current, and any exception ends the function with nothing changed.
 */
package com.jalvedex.android.playback

import android.util.Log

import androidx.media3.common.MediaItem

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.upgradeJioSaavnImageUrl
import com.jalvedex.android.streamingengines.saavn.SaavnAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches JioSaavn song details for [item] and refreshes the metadata and artwork
 * of the current player item.
 */
internal suspend fun MusicService.resolveSaavnMetadata(item: MediaItem) {
    try {
        val mediaId = item.mediaId
        // An id without the prefix is passed unchanged; "saavn:abc" becomes "abc".
        val saavnId = mediaId.removePrefix("saavn:")
        
        val saavnApi = SaavnAPI()
        
        val songDetail = saavnApi.getSongDetails(saavnId)

        @Suppress("UNCHECKED_CAST")
        val songMap = songDetail as Map<String, Any?>
        // Any response with an "error" key leaves the item untouched.
        if (songMap.containsKey("error")) {
            return
        }
        
        val existingMetadata = item.localConfiguration?.tag as? MediaMetadata
        
        // The placeholder "Unknown" counts as missing, so a real title from the item's own
        // metadata wins over it.
        val convertedTitle = (songMap["title"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown" }
            ?: item.mediaMetadata?.title?.toString()
            ?: existingMetadata?.title
            ?: "Unknown Song"
        // Existing artists are joined with ", " here and split on commas again when the player
        // item is built.
        val convertedArtist = (songMap["artist"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown Artist" }
            ?: item.mediaMetadata?.artist?.toString()
            ?: existingMetadata?.artists?.joinToString(", ") { it.name }
            ?: "Unknown Artist"
        // An empty album means none, and later steps test for that with isNotEmpty.
        val convertedAlbum = (songMap["album"] as? String)?.takeIf { it.isNotEmpty() }
            ?: item.mediaMetadata?.albumTitle?.toString()
            ?: existingMetadata?.album?.title
            ?: ""
        val durationFromApi = songMap["durationSeconds"]
        val durationFromApiLegacy = songMap["duration"]
        
        // "durationSeconds" beats the legacy "duration"; a Long 215 gives 215, while a non-numeric
        // legacy string gives 0, which the duration field later replaces with the existing
        // duration.
        val durationSeconds = when {
            durationFromApi is Int -> durationFromApi
            durationFromApi is Long -> durationFromApi.toInt()
            durationFromApiLegacy is Int -> durationFromApiLegacy
            durationFromApiLegacy is Long -> durationFromApiLegacy.toInt()
            durationFromApiLegacy is String -> durationFromApiLegacy.toIntOrNull() ?: 0
            existingMetadata != null -> existingMetadata.duration
            else -> 0
        }
        
        // A non-empty "imageHigh" string is preferred over a plain "image" string.
        var imageUrl = (songMap["imageHigh"] as? String)?.takeIf { it.isNotEmpty() }
            ?: (songMap["image"] as? String)?.takeIf { it.isNotEmpty() }
            ?: ""
        
        // "image" may instead be a list of quality and link maps, and the highest-ranked entry
        // with a link is chosen.
        if (imageUrl.isEmpty() && songMap["image"] is List<*>) {
            val imageList = songMap["image"] as List<*>
            val images = imageList.filterIsInstance<Map<String, Any?>>().map { img ->
                val quality = img["quality"] as? String ?: ""
                val link = img["link"] as? String ?: img["url"] as? String ?: ""
                quality to link
            }.filter { it.second.isNotEmpty() }
            // For "150x150" and "500x500" the scores are 150 and 1000, so "500x500" wins; "150" is
            // tested before "50", so "150x150" does not score 50.
            val bestImage = images.maxByOrNull { (q, _) ->
                when {
                    q == "500x500" -> 1000
                    q.contains("500") -> 500
                    q.contains("300") -> 300
                    q.contains("250") -> 250
                    q.contains("150") -> 150
                    q.contains("50") -> 50
                    else -> 0
                }
            }
            // If no entry has a link, the URL stays empty and falls back to the existing thumbnail
            // below.
            imageUrl = bestImage?.second ?: ""
        }
        
        if (imageUrl.isEmpty()) {
            imageUrl = existingMetadata?.thumbnailUrl ?: ""
        }

        // Only non-empty image URLs are upgraded.
        if (imageUrl.isNotEmpty()) {
            imageUrl = imageUrl.upgradeJioSaavnImageUrl()
        }
        
        if (imageUrl.isEmpty()) {
            songMap.keys.joinToString()
            songMap["image"]?.toString()
            songMap["imageHigh"]?.toString()
            existingMetadata?.thumbnailUrl?.let { it.take(80) }
        }
        
        // The 5-second connect and read timeouts bound the wait, and a failed download leaves the
        // bytes null so only the artwork URI is set.
        var artworkBytes: ByteArray? = null
        if (imageUrl.isNotEmpty()) {
            try {
                val connection = java.net.URL(imageUrl).openConnection()
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.connect()
                artworkBytes = connection.getInputStream().use { it.readBytes() }
            } catch (e: Exception) {
            }
        }
        
        // The player is read and changed only on the main thread.
        withContext(Dispatchers.Main) {
            val currentIndex = player.currentMediaItemIndex
            // Index -1 means no current item, and the mediaId check stops a slow fetch from
            // overwriting a different song.
            if (currentIndex != -1 && currentIndex < player.mediaItemCount &&
                player.getMediaItemAt(currentIndex).mediaId == item.mediaId) {
                // "A, B" becomes ["A", "B"]; a string that splits to nothing, such as ",", is kept
                // whole as one artist.
                val artistNames = convertedArtist
                    .split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .ifEmpty { listOf(convertedArtist) }
                
                // explicit and liked are carried over from the existing tag and default to false.
                val finalMetadata = MediaMetadata(
                    id = existingMetadata?.id ?: item.mediaId,
                    title = convertedTitle,
                    artists = artistNames.map { MediaMetadata.Artist(id = null, name = it) },
                    duration = if (durationSeconds > 0) durationSeconds else (existingMetadata?.duration ?: 0),
                    thumbnailUrl = if (imageUrl.isNotEmpty()) imageUrl else existingMetadata?.thumbnailUrl ?: "",
                    album = if (convertedAlbum.isNotEmpty()) {
                        // The album id is left blank because only a title is known.
                        MediaMetadata.Album(id = "", title = convertedAlbum)
                    } else {
                        existingMetadata?.album
                    },
                    explicit = existingMetadata?.explicit ?: false,
                    liked = existingMetadata?.liked ?: false
                )
                
                val mediaMetadataBuilder = androidx.media3.common.MediaMetadata.Builder()
                mediaMetadataBuilder.setTitle(convertedTitle)
                mediaMetadataBuilder.setArtist(convertedArtist)
                if (convertedAlbum.isNotEmpty()) {
                    mediaMetadataBuilder.setAlbumTitle(convertedAlbum)
                }
                
                if (imageUrl.isNotEmpty()) {
                    mediaMetadataBuilder.setArtworkUri(android.net.Uri.parse(imageUrl))
                }
                
                // The downloaded bytes are embedded as the front cover next to the artwork URI.
                artworkBytes?.let { bytes ->
                    mediaMetadataBuilder.setArtworkData(bytes, androidx.media3.common.MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                    Log.d(TAG, "✅ Set artworkData: ${bytes.size} bytes")
                }
                
                if (durationSeconds > 0) {
                    // 1000L keeps the product a Long; 215 seconds gives 215000 ms.
                    mediaMetadataBuilder.setDurationMs(durationSeconds * 1000L)
                }
                
                mediaMetadataBuilder.setMediaType(androidx.media3.common.MediaMetadata.MEDIA_TYPE_MUSIC)
                
                // buildUpon keeps the item's other settings and swaps only the tag and the Media3
                // metadata.
                val updatedItem = item.buildUpon()
                    .setTag(finalMetadata)
                    .setMediaMetadata(mediaMetadataBuilder.build())
                    .build()
                
                // Replaces the item at the current index, which still holds this song; if playback
                // moved on during the fetch, nothing is replaced.
                player.replaceMediaItem(currentIndex, updatedItem)
                currentMediaMetadata.value = finalMetadata
                
                imageUrl.take(80)
                finalMetadata.thumbnailUrl?.take(80)
                // The notification is rebuilt after the replacement, so it reflects the new
                // metadata.
                updateNotification()
            }
        }
        
    } catch (e: Exception) {
    }
}
