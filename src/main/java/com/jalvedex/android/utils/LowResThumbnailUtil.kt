/*
 * Builds YouTube thumbnail URLs at two sizes from a MediaMetadata id, with both methods following
 * the same steps: an empty or "saavn:" id returns the stored thumbnailUrl, and any other id
 * becomes the video id.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.models.MediaMetadata

/**
 * Utility for medium-res (mqdefault) and high-res (hqdefault) YouTube thumbnails.
 */
object LowResThumbnailUtil {

    /** mqdefault */
    fun getMediumResThumbnailUrl(metadata: MediaMetadata): String? {
        if (metadata.id.isEmpty()) return metadata.thumbnailUrl
        // JioSaavn: use the stored thumbnail URL
        if (metadata.id.startsWith("saavn:")) {
            return metadata.thumbnailUrl
        }
        // For example, "youtube:abc" yields "abc", while a bare "youtube:" leaves an empty string
        // and falls back to the stored URL.
        val videoId = metadata.id.removePrefix("youtube:").takeIf { it.isNotEmpty() }
            ?: return metadata.thumbnailUrl
        return "https://img.youtube.com/vi/$videoId/mqdefault.jpg"
    }

    /** hqdefault */
    fun getHighResThumbnailUrl(metadata: MediaMetadata): String? {
        if (metadata.id.isEmpty()) return metadata.thumbnailUrl
        if (metadata.id.startsWith("saavn:")) {
            return metadata.thumbnailUrl
        }
        // Same derivation as the medium-res method; only the file name differs.
        val videoId = metadata.id.removePrefix("youtube:").takeIf { it.isNotEmpty() }
            ?: return metadata.thumbnailUrl
        return "https://img.youtube.com/vi/$videoId/hqdefault.jpg"
    }
}
