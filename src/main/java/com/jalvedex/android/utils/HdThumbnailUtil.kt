package com.jalvedex.android.utils

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.upgradeJioSaavnImageUrl

/**
 * Utility class for generating HD-quality thumbnail URLs
 */
object HdThumbnailUtil {
    /**
     * Generates an HD-quality thumbnail URL from a MediaMetadata
     * Uses maxresdefault for best quality thumbnails
     */
    fun getHdThumbnailUrl(metadata: MediaMetadata?): String? {
        // A null metadata returns null; an empty id falls back to whatever thumbnail is stored.
        if (metadata == null || metadata.id.isEmpty()) return metadata?.thumbnailUrl
        
        // For JioSaavn tracks - upgrade to high-quality
        if (metadata.id.startsWith("saavn:")) {
            // An empty or null stored URL gives null here rather than an empty string.
            return metadata.thumbnailUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                upgradeJioSaavnImageUrl(url)
            }
        }
        
        // For local tracks, use the original thumbnail
        if (metadata.id.startsWith("local_")) {
            return metadata.thumbnailUrl
        }
        
        // For YouTube tracks, generate maximum resolution thumbnail URL
        val videoId = metadata.id.takeUnless { it.startsWith("local_") || it.startsWith("saavn:") || it.startsWith("spotify:") }
        return if (videoId != null) {
            "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"
        } else {
            metadata.thumbnailUrl
        }
    }
}
