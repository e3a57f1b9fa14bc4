package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import org.schabi.newpipe.extractor.stream.VideoStream

import unnamed.Logger

class NewPipeVideoDownloader {

    /**
     * Extract available video qualities using NewPipe Extractor.
     */
    suspend fun getAvailableQualities(url: String): Result<List<VideoQuality>> {
        // Extraction does blocking network I/O, so the whole call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Any exception becomes Result.failure instead of reaching the caller. This includes
            // network, parsing and the cast below.
            runCatching {
                Logger.tag(TAG).d("Getting available qualities for: $url")
                
                val service = ServiceList.YouTube
                // The cast throws if the URL resolves to a non-YouTube extractor, and runCatching
                // captures that.
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor
                
                // fetchPage must run before videoStreams, audioStreams or length are read.
                extractor.fetchPage()
                
                // Get available video streams with quality info
                val videoStreams = extractor.videoStreams
                
                // Group by resolution and convert to VideoQuality
                val availableQualities = videoStreams
                    .mapNotNull { stream ->
                        stream.resolution
                            ?.replace("p", "")
                            ?.toIntOrNull()
                    }
                    .distinct()
                    .mapNotNull { resolution ->
                        VideoQuality.values().find { it.value == resolution }
                    }
                    .sortedByDescending { it.value } // Descending order
                
                // A resolution with no matching VideoQuality entry is dropped silently, so this
                // list can be empty without failing.
                Logger.tag(TAG).d("Available qualities: ${availableQualities.map { it.displayName }}")
                
                availableQualities
            }
        }
    }

    /**
     * Get available streams with detailed information for user selection.
     */
    suspend fun getAvailableStreams(url: String): Result<List<StreamOption>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                Logger.tag(TAG).d("Getting detailed streams for: $url")
                
                val service = ServiceList.YouTube
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor
                
                extractor.fetchPage()
                
                val streamOptions = mutableListOf<StreamOption>()
                val duration = extractor.length
                
                // Add video+audio combination streams (highest priority)
                val videoStreams = extractor.videoStreams
                videoStreams.forEach { stream ->
                    val resolution = stream.resolution ?: "Unknown"
                    val format = stream.format?.mimeType
                    
                    // Only muxed streams whose MIME type mentions mp4 or webm are offered. Other
                    // containers are skipped.
                    if (format?.contains("mp4") == true || format?.contains("webm") == true) {
                        val formatName = stream.format?.name ?: "Unknown"
                        // A stream with a null url is skipped entirely through return@forEach,
                        // before anything is added.
                        streamOptions.add(
                            StreamOption(
                                displayName = "$resolution ($formatName)",
                                quality = resolution,
                                format = formatName,
                                size = -1,
                                isAudioOnly = false,
                                url = stream.url ?: return@forEach,
                                hasAudioStream = null
                            )
                        )
                    }
                }
                
                // Get best matching audio stream for combinations
                val audioStreams = extractor.audioStreams
                // This is null when there are no audio streams. In that case audioSize stays -1
                // and hasAudioStream is null.
                val bestAudio = audioStreams.maxByOrNull { it.averageBitrate }
                
                // This estimates bytes from the bitrate in bits per second times the duration in
                // seconds, divided by 8. For example, 128000 × 200 / 8 = 3,200,000. A value of -1
                // means unknown.
                val audioSize = if (bestAudio != null && bestAudio.averageBitrate > 0 && duration > 0) {
                    (bestAudio.averageBitrate * duration / 8)
                } else {
                    -1L
                }
                
                // Add video-only streams for higher resolutions (needs merging)
                val videoOnlyStreams = extractor.videoOnlyStreams
                videoOnlyStreams.forEach { stream ->
                    val format = stream.format?.mimeType
                    // Video-only streams are offered only in mp4.
                    if (format?.contains("mp4") == true) {
                        val formatName = stream.format?.name ?: "Unknown"
                        val resolution = stream.resolution ?: "Unknown"
                        
                        // Estimate combined size
                        val videoSize = -1L
                        // The sum is used only when both parts are known. Otherwise -1 marks the
                        // size as unknown.
                        val combinedSize = if (videoSize > 0 && audioSize > 0) {
                            videoSize + audioSize
                        } else {
                            -1L
                        }
                        
                        // hasAudioStream carries the audio URL that must be merged with this
                        // video-only stream.
                        streamOptions.add(
                            StreamOption(
                                displayName = "$resolution ($formatName)",
                                quality = resolution,
                                format = formatName,
                                size = combinedSize,
                                isAudioOnly = true,
                                url = stream.url ?: return@forEach,
                                hasAudioStream = bestAudio?.url
                            )
                        )
                    }
                }
                
                // "720p" sorts as 720, and "Unknown" or unparsable labels sort as 0, which puts
                // them last. The sort is stable, so at equal resolution the muxed streams stay
                // ahead of the video-only ones.
                streamOptions.sortedByDescending { 
                    it.quality.replace("p", "").toIntOrNull() ?: 0
                }
            }
        }
    }

    /**
     * Get best quality video URL matching the requested quality.
     * Returns the video stream URL that best matches the requested quality.
     * If exact quality is not available, returns the highest quality that doesn't exceed the request,
     * or the lowest available quality if all are higher.
     */
    suspend fun getBestVideoUrl(url: String, preferredQuality: String): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val service = ServiceList.YouTube
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor

                extractor.fetchPage()

                val videoStreams = extractor.videoStreams

                // An empty stream list fails the Result rather than returning a null URL.
                if (videoStreams.isNullOrEmpty()) {
                    throw AppError.FileError("No video streams available")
                }

                // "1080p" gives 1080. Any label that does not parse to a number falls back to 720.
                val targetQuality = preferredQuality.replace("p", "").toIntOrNull() ?: 720

                // Streams with unparsable resolutions count as 0. This means they can win step 2
                // for any non-negative target. For example, if the target is 720 and the available
                // streams are 360p and 1080p, the result is 360p.
                val bestStream = videoStreams
                    // 1. Prefer exact match
                    .filter { stream ->
                        stream.resolution?.replace("p", "")?.toIntOrNull() == targetQuality
                    }
                    .sortedByDescending { it.resolution?.replace("p", "")?.toIntOrNull() ?: 0 }
                    .firstOrNull()
                    // 2. If no exact match, the highest quality not above the request
                    ?: videoStreams
                        .filter { stream ->
                            (stream.resolution?.replace("p", "")?.toIntOrNull() ?: 0) <= targetQuality
                        }
                        .sortedByDescending { it.resolution?.replace("p", "")?.toIntOrNull() ?: 0 }
                        .firstOrNull()
                    // 3. Otherwise the lowest available quality
                    ?: videoStreams
                        .sortedByDescending { it.resolution?.replace("p", "")?.toIntOrNull() ?: 0 }
                        .lastOrNull()

                // The throw here is wrapped by runCatching into a failure, just like the
                // empty-list case.
                bestStream?.url
                    ?: throw AppError.FileError("No suitable video stream found")
            }
        }
    }

    /**
     * Picks the highest-resolution stream not above the target quality,
     * or the lowest-resolution stream if all are higher.
     */
    fun findBestQualityStream(streams: List<VideoStream>, targetQuality: Int): VideoStream? {
        // The sort is ascending, so lastOrNull picks the highest resolution at or below the
        // target. For example, with 360, 480 and 1080 and a target of 720, it returns 480.
        val sortedStreams = streams.sortedBy { it.resolution?.replace("p", "")?.toIntOrNull() ?: 0 }
        // If none qualify, the lowest stream is returned. The result is null only for an empty
        // list.
        return sortedStreams.lastOrNull {
            (it.resolution?.replace("p", "")?.toIntOrNull() ?: 0) <= targetQuality
        } ?: sortedStreams.firstOrNull()
    }

    companion object {
        private const val TAG = "NewPipeVideoDownloader"
    }
}
