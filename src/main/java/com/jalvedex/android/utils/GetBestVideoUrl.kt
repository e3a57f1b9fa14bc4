/*
 * Picks one MP4 stream URL for a YouTube video in a fixed order: first the highest combined
 * audio-and-video stream at or above quality.minResolution, then the highest video-only stream,
 * and finally the highest combined stream of any resolution. The page fetch and stream lookup run
 * on the IO dispatcher. runCatching turns every failure into a failed Result, including a failed
 * cast, a video with no MP4 streams and a null URL.
 */
package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import unnamed.Logger

private const val TAG = "NewPipeVideoDownloader"

/**
 * Get the best VIDEO url (not audio!) with video track
 * - Only MP4 streams are considered
 * - Prefer combined streams with resolution >= quality.minResolution
 * - Sort by quality (best first)
 * - If no combined stream has sufficient quality, fall back to the best video-only stream,
 *   then to the highest combined stream
 */
suspend fun NewPipeVideoDownloader.getBestVideoUrl(
    videoUrl: String,
    quality: NewPipeVideoDownloader.VideoQuality
): Result<String> = withContext(Dispatchers.IO) {
    runCatching {
        Logger.tag(TAG)
        Logger.d("🎬 Getting BEST VIDEO URL (not audio)")
        Logger.tag(TAG)
        Logger.d("Video URL: $videoUrl")
        Logger.tag(TAG)
        Logger.d("Requested quality: ${quality.displayName}")
        val streamExtractor = ServiceList.YouTube.getStreamExtractor(videoUrl) as YoutubeStreamExtractor
        streamExtractor.fetchPage()
        val videoStreams = streamExtractor.videoStreams
        val videoOnlyStreams = streamExtractor.videoOnlyStreams
        Logger.tag(TAG)
        Logger.d("Found ${videoStreams.size} combined video+audio streams")
        Logger.tag(TAG)
        Logger.d("Found ${videoOnlyStreams.size} video-only streams")

        // ✅ Filter MP4 streams
        val allMp4Streams = videoStreams.filter { stream ->
            stream.format?.mimeType?.contains("mp4") == true ||
                    stream.format?.suffix == "mp4"
        }
        // A stream counts as MP4 when its mime type contains "mp4" or its suffix is "mp4", and a
        // null format excludes it.
        val mp4VideoOnly = videoOnlyStreams.filter { stream ->
            stream.format?.mimeType?.contains("mp4") == true ||
                    stream.format?.suffix == "mp4"
        }
        Logger.tag(TAG)
        Logger.d("Filtered: ${allMp4Streams.size} MP4 combined, ${mp4VideoOnly.size} MP4 video-only")

        // 🎯 STEP 1: Prefer streams with resolution >= minResolution
        val qualifyingStreams = allMp4Streams.filter { stream ->
            val resolutionStr = stream.resolution
            // A resolution of "720p" becomes 720, which qualifies against a minResolution of 480.
            // A null or unparseable resolution becomes 0, so it qualifies only when minResolution
            // is 0 or less.
            val resolution = resolutionStr?.replace("p", "")?.toIntOrNull() ?: 0
            resolution >= quality.minResolution
        }
        // 🎯 STEP 2: Sort by quality (highest first)
        val bestStreams = qualifyingStreams
            .sortedByDescending { stream ->
                val resolutionStr = stream.resolution
                // An unparseable resolution gives a null key, which sorts after every number in
                // this descending order.
                resolutionStr?.replace("p", "")?.toIntOrNull()
            }
        // For example, combined 360p and 720p streams with a minResolution of 480 leave only 720p,
        // and that stream is returned.
        if (bestStreams.isNotEmpty()) {
            val chosenStream = bestStreams.first()
            val resolution = chosenStream.resolution
            Logger.tag(TAG)
            Logger.d("✅ BEST VIDEO: Combined stream $resolution (has audio)")

            val url = chosenStream.url
            return@runCatching url ?: throw Exception("Video URL is null")
        }

        // 🎯 STEP 3: Fall back to video-only streams
        val videoOnlyBest = mp4VideoOnly.sortedByDescending { stream ->
            val resolutionStr = stream.resolution
            // Unlike the combined-stream keys, this key cuts at the first "p", so "1080p60" parses
            // as 1080.
            resolutionStr?.substringBefore("p")?.toIntOrNull()
        }
        // Reached only when no combined MP4 stream meets minResolution, and the chosen stream
        // carries no audio.
        if (videoOnlyBest.isNotEmpty()) {
            val chosenStream = videoOnlyBest.first()
            val resolution = chosenStream.resolution
            Logger.tag(TAG)
            Logger.d("✅ BEST VIDEO: Video-only stream $resolution (needs audio merge)")

            val url = chosenStream.url
            return@runCatching url ?: throw Exception("Video URL is null")
        }

        // 🎯 STEP 4: Ultimate fallback - highest combined stream
        val fallbackStream = allMp4Streams
            .sortedByDescending { stream ->
                val resolutionStr = stream.resolution
                resolutionStr?.replace("p", "")?.toIntOrNull()
            }
            .firstOrNull()
        // Reached only when there is no MP4 video-only stream. A null here means there is no
        // combined MP4 stream either, so the call fails.
        if (fallbackStream == null) {
            throw Exception("No MP4 video streams found")
        }
        Logger.tag(TAG)
        Logger.d("⚠️ FALLBACK: Using highest combined stream ${fallbackStream.resolution}")

        val url = fallbackStream.url
        return@runCatching url ?: throw Exception("Video URL is null")
    }
}
