/*
 * Wraps the NewPipe extractor's YouTube service to list stream qualities, pick a stream URL for a
 * requested quality, download video or audio to local files, and read basic video metadata. Every
 * extraction follows the same path: build a stream or search extractor, call fetchPage, then read
 * its stream lists or fields, so fetchPage must come before any stream or metadata getter. The
 * library makes its own HTTP calls through OkHttpDownloader, which the init block registers with
 * NewPipe.init, while file downloads use plain URLConnection reads on the IO dispatcher. The
 * quality pickers differ: findBestQualityStream(List, Int) and getBestVideoUrl(url, String) lean
 * toward the nearest stream at or below the target, while the private picker used by
 * extractVideoStreams leans toward the nearest at or above it. The suspend entry points return
 * Result values.
 */
package com.jalvedex.android.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.VideoStream
import unnamed.Logger

class NewPipeVideoDownloader {

    /**
     * Metadata for one video as getVideoInfo and searchVideoByTitle fill it; missing fields fall
     * back to "Unknown", 0 or an empty string rather than null.
     */
    data class VideoInfo(
        val title: String,
        val duration: Long,
        val uploader: String,
        val thumbnailUrl: String,
        val viewCount: Long,
        val description: String
    )

    /** One choice offered to the user: muxed streams, or video-only ones with the audio to merge. */
    data class StreamOption(
        val displayName: String,
        val quality: String,
        val format: String,
        val size: Long,
        val isAudioOnly: Boolean,
        val url: String,
        val hasAudioStream: String?
    )

    /**
     * Bridges NewPipe's Downloader contract to OkHttp: the library hands it a Request and gets
     * back a Response holding the whole body as a string.
     */
    class OkHttpDownloader : Downloader() {
        /**
         * One client per downloader instance, with 30-second connect, read and write timeouts;
         * redirects are followed, so the final URL can differ from the requested one.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        override fun execute(request: Request): Response {
            val requestBuilder = okhttp3.Request.Builder()
                .url(request.url())

            // Each header value is added separately, so a header with several values is sent as
            // repeated header lines rather than joined.
            request.headers().forEach { (key, values) ->
                values.forEach { value ->
                    requestBuilder.addHeader(key, value)
                }
            }

            // A browser-like agent is supplied only when the request's header map has no
            // "User-Agent" key, so a caller's own agent is never overridden.
            if (!request.headers().containsKey("User-Agent")) {
                requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
            }

            val method = request.httpMethod()
            // Only POST, PUT and PATCH get a body; every other method passes null, which OkHttp
            // requires for GET and HEAD.
            val body = when {
                method.equals("POST", ignoreCase = true) ||
                        method.equals("PUT", ignoreCase = true) ||
                        method.equals("PATCH", ignoreCase = true) -> {
                    val dataToSend = request.dataToSend()
                    // The first Content-Type value the caller set labels the body; without one it
                    // is labelled as form-encoded.
                    val mediaTypeString = request.headers()["Content-Type"]?.firstOrNull()
                        ?: "application/x-www-form-urlencoded"
                    val contentType = mediaTypeString.toMediaType()

                    // OkHttp rejects POST, PUT and PATCH with a null body, so null or empty data
                    // still becomes a zero-length body of the chosen type.
                    if (dataToSend != null && dataToSend.isNotEmpty()) {
                        dataToSend.toRequestBody(contentType)
                    } else {
                        ByteArray(0).toRequestBody(contentType)
                    }
                }
                else -> null
            }

            requestBuilder.method(method, body)

            val response = client.newCall(requestBuilder.build()).execute()
            val responseHeaders = response.headers.toMultimap()
            // string() reads the whole body into memory and closes it; a response without a body
            // yields a null body string.
            val responseBody = response.body?.string()

            // The last argument is the URL after redirects, so NewPipe sees where the request
            // ended up.
            return Response(
                response.code,
                response.message,
                responseHeaders,
                responseBody,
                response.request.url.toString()
            )
        }
    }

    /**
     * Heights offered as download qualities; parse maps user-entered or stored strings onto them.
     */
    enum class VideoQuality(val height: Int, val displayName: String) {
        Q_144P(144, "144p"),
        Q_240P(240, "240p"),
        Q_360P(360, "360p"),
        Q_480P(480, "480p"),
        Q_720P(720, "720p HD"),
        Q_1080P(1080, "1080p Full HD"),
        Q_1440P(1440, "1440p 2K"),
        Q_2160P(2160, "2160p 4K"),
        Q_4320P(4320, "4320p 8K");

        /** The height in pixels, as the quality lists compare it. */
        val value: Int get() = height

        /** The least height a stream needs to count as this quality. */
        val minResolution: Int get() = height

        companion object {
            /**
             * Same as parse, so enum constant names are not recognised: "Q_1080P" lowercases to
             * "q_1080p", loses its p to become "q_1080", matches nothing and gives Q_720P.
             */
            fun fromName(name: String): VideoQuality = parse(name)

            /**
             * Lowercases and strips every "p", then matches the digits or a K alias: "1080p" gives
             * "1080" and Q_1080P, "4K" gives "4k" and Q_2160P, and anything unmatched, such as
             * "hd", falls back to Q_720P, so parse never fails.
             */
            fun parse(value: String): VideoQuality {
                val cleanValue = value.lowercase()
                    .replace("p", "")

                return when (cleanValue) {
                    "144" -> Q_144P
                    "240" -> Q_240P
                    "360" -> Q_360P
                    "480" -> Q_480P
                    "720" -> Q_720P
                    "1080" -> Q_1080P
                    "1440", "2k" -> Q_1440P
                    "2160", "4k" -> Q_2160P
                    "4320", "8k" -> Q_4320P
                    else -> Q_720P
                }
            }
        }
    }

    /**
     * What extractVideoStreams returns: the chosen stream's URL, the requested quality's display
     * name (not the stream's own), and the stream's format and resolution; audioUrl and needsMerge
     * keep their defaults in every value built here.
     */
    data class VideoStreamInfo(
        val url: String,
        val quality: String,
        val format: String,
        val resolution: String,
        val audioUrl: String? = null,
        val needsMerge: Boolean = false
    )

    /**
     * Extract available video qualities using NewPipe Extractor.
     */
    suspend fun getAvailableQualities(url: String): Result<List<VideoQuality>> {
        /**
         * Runs on the IO dispatcher, and runCatching wraps any extractor or network exception in
         * the returned Result.
         */
        return withContext(Dispatchers.IO) {
            runCatching {
                Logger.tag(TAG).d("Getting available qualities for: $url")
                
                val service = ServiceList.YouTube
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor
                
                // fetchPage downloads and parses the watch page; the stream getters below read
                // from that parsed data, so they must come after it.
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
                
                // The list above keeps only muxed streams whose label, with "p" removed, parses to
                // exactly one enum height; e.g. streams labelled "720p", "720p" and "360p" give
                // [Q_720P, Q_360P] after distinct and the descending sort.
                Logger.tag(TAG).d("Available qualities: ${availableQualities.map { it.displayName }}")
                
                availableQualities
            }
        }
    }

    /**
     * Get available streams with detailed information for user selection.
     */
    suspend fun getAvailableStreams(url: String): Result<List<StreamOption>> {
        // Builds one list mixing muxed streams, which already carry audio, and video-only MP4
        // streams paired with the highest-bitrate audio stream.
        return withContext(Dispatchers.IO) {
            runCatching {
                Logger.tag(TAG).d("Getting detailed streams for: $url")
                
                val service = ServiceList.YouTube
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor
                
                extractor.fetchPage()
                
                val streamOptions = mutableListOf<StreamOption>()
                // The video's length, used only for the audio size estimate below.
                val duration = extractor.length
                
                // Add video+audio combination streams (highest priority)
                val videoStreams = extractor.videoStreams
                // Muxed streams are kept when their MIME type mentions mp4 or webm; size stays
                // unknown at -1 and hasAudioStream is null because the audio is already inside.
                videoStreams.forEach { stream ->
                    val resolution = stream.resolution ?: "Unknown"
                    val format = stream.format?.mimeType
                    
                    if (format?.contains("mp4") == true || format?.contains("webm") == true) {
                        val formatName = stream.format?.name ?: "Unknown"
                        // The elvis return@forEach inside the constructor call skips a stream
                        // whose URL is null before anything is added.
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
                // Highest averageBitrate wins; null when there are no audio streams, in which case
                // video-only options carry a null audio URL.
                val bestAudio = audioStreams.maxByOrNull { it.averageBitrate }
                
                // Estimate is bitrate times length divided by 8; e.g. a bitrate of 128 and a
                // length of 200 give 128 * 200 / 8 = 3200. It stays -1 when there is no audio or
                // either input is not positive.
                val audioSize = if (bestAudio != null && bestAudio.averageBitrate > 0 && duration > 0) {
                    (bestAudio.averageBitrate * duration / 8)
                } else {
                    -1L
                }
                
                // Add video-only streams for higher resolutions (needs merging)
                val videoOnlyStreams = extractor.videoOnlyStreams
                // Only MP4 video-only streams are offered; webm video-only streams are left out.
                videoOnlyStreams.forEach { stream ->
                    val format = stream.format?.mimeType
                    if (format?.contains("mp4") == true) {
                        val formatName = stream.format?.name ?: "Unknown"
                        val resolution = stream.resolution ?: "Unknown"
                        
                        // Estimate combined size
                        val videoSize = -1L
                        val combinedSize = if (videoSize > 0 && audioSize > 0) {
                            videoSize + audioSize
                        } else {
                            -1L
                        }
                        
                        // hasAudioStream carries the best audio URL so a caller can fetch it and
                        // merge it with this video-only stream.
                        streamOptions.add(
                            StreamOption(
                                displayName = "$resolution ($formatName)",
                                quality = resolution,
                                format = formatName,
                                size = combinedSize,
                                isAudioOnly = false,
                                url = stream.url ?: return@forEach,
                                hasAudioStream = bestAudio?.url
                            )
                        )
                    }
                }
                
                // Sorts by the number before the first "p": "1080p60" gives 1080 and "Unknown"
                // gives 0, sending it last. The sort is stable, so a muxed and a video-only option
                // of equal height keep the muxed one first.
                streamOptions.sortedByDescending { 
                    it.quality.substringBefore("p").toIntOrNull() ?: 0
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
        // Runs on IO; failures, including the AppError thrown below, end up in the Result through
        // runCatching.
        return withContext(Dispatchers.IO) {
            runCatching {
                val service = ServiceList.YouTube
                val extractor = service.getStreamExtractor(
                    service.streamLHFactory.fromUrl(url)
                ) as YoutubeStreamExtractor

                extractor.fetchPage()

                val videoStreams = extractor.videoStreams

                // An empty list fails early, so the three-step fallback below always has streams
                // to choose from.
                if (videoStreams.isNullOrEmpty()) {
                    throw AppError.FileError("No video streams available")
                }

                // Strips "p" from the preference; anything that then fails to parse, such as
                // "best", falls back to 720.
                val targetQuality = preferredQuality.replace("p", "").toIntOrNull() ?: 720

                // Worked example: with streams at 360 and 720, a target of 1080 finds no exact
                // match and step 2 takes 720, while a target of 240 finds nothing at or below it
                // and step 3 takes 360. A stream whose label does not parse counts as 0, so it
                // passes step 2's filter for any non-negative target.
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

                // A chosen stream with a null URL is reported as no suitable stream; no other
                // stream is tried.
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
        // Sorting ascending lets lastOrNull take the tallest stream at or under the target and
        // firstOrNull the shortest when none qualify; e.g. streams at 480 and 1080 give 480 for a
        // target of 720 and also 480 for a target of 360. An empty list gives null.
        val sortedStreams = streams.sortedBy { it.resolution?.replace("p", "")?.toIntOrNull() ?: 0 }
        return sortedStreams.lastOrNull {
            (it.resolution?.replace("p", "")?.toIntOrNull() ?: 0) <= targetQuality
        } ?: sortedStreams.firstOrNull()
    }

    companion object {
        private const val TAG = "NewPipeVideoDownloader"

        /** The shared instance the downloaders and missions use. */
        val instance by lazy { NewPipeVideoDownloader() }

    /**
     * Stream choice as getAvailableStreams(videoUrl) builds it: videoUrl holds the stream content,
     * audioUrl stays null there, and size is 0.
     */
    data class StreamOption(
        val title: String,
        val resolution: String,
        val format: String,
        val size: Long,
        val isVideoOnly: Boolean,
        val videoUrl: String,
        val audioUrl: String? = null
    )

    init {
        /**
         * NewPipe needs a Downloader registered before any extractor fetches a page; this hands it
         * the OkHttpDownloader above for all of the library's HTTP traffic.
         */
        NewPipe.init(OkHttpDownloader())
    }

    /**
     * Leans the other way from the public findBestQualityStream: it takes the lowest stream at or
     * above the requested height and, only when none reaches it, falls back to the highest
     * available. E.g. asking for 720 among 360, 480 and 1080 gives 1080; asking for 1080 among 360
     * and 720 gives 720. Unparseable labels count as 0. extractVideoStreams reaches this overload
     * because it passes an ArrayList and a VideoQuality.
     */
    private fun findBestQualityStream(
        streams: ArrayList<VideoStream>,
        quality: VideoQuality
    ): VideoStream? {
        Logger.setTag("NewPipeVideoDownloader")
        Logger.debug("🔍 Looking for quality: ${quality.height}p")

        val filtered = streams.filter { stream ->
            val height = stream.resolution
                ?.replace("p", "")
                ?.toIntOrNull() ?: 0
            height >= quality.height
        }.sortedBy { stream ->
            stream.resolution
                ?.replace("p", "")
                ?.toIntOrNull() ?: 0
        }

        if (filtered.isNotEmpty()) {
            val found = filtered.first()
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("✓ Found quality: ${found.resolution} (requested: ${quality.height}p)")
            return found
        }

        Logger.setTag("NewPipeVideoDownloader")
        Logger.warn("⚠️ Quality ${quality.height}p not available!")

        // Fall back to the highest resolution on offer
        val fallback = streams.maxByOrNull { stream ->
            stream.resolution
                ?.replace("p", "")
                ?.toIntOrNull() ?: 0
        }
        // fallback is null only when the list is empty, which extractVideoStreams turns into a
        // failure.
        fallback?.let {
            Logger.setTag("NewPipeVideoDownloader")
            Logger.warn("⚠️ Using HIGHEST available: ${it.resolution} (requested: ${quality.height}p)")
        }

        return fallback
    }

    /**
     * Cuts the id out of the URL text: "youtube.com/watch?v=ID&t=5" gives "ID" and
     * "youtu.be/ID?si=x" gives "ID", then builds the maxresdefault image address for it; any other
     * URL form, such as a shorts link, gives null.
     */
    private fun getThumbnailUrl(url: String): String? {
        return try {
            val videoId = when {
                url.contains("youtube.com/watch?v=") -> {
                    url.substringAfter("v=").substringBefore("&")
                }
                url.contains("youtu.be/") -> {
                    url.substringAfter("youtu.be/").substringBefore("?")
                }
                else -> null
            }

            videoId?.let { "https://img.youtube.com/vi/$it/maxresdefault.jpg" }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Downloads the picked stream into a folder under the public Downloads directory and returns
     * the file's absolute path; context is not used, and videoTitle and thumbnailUrl are only
     * logged.
     */
    suspend fun downloadVideoWithNewPipe(
        context: Context,
        videoUrl: String,
        videoId: String,
        quality: VideoQuality,
        videoTitle: String? = null,
        thumbnailUrl: String? = null
    ): Result<String> = withContext(Dispatchers.IO) {
        try {
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("═══════════════════════════════════════════")
            Logger.debug("🎬 DOWNLOAD VIDEO STARTED")
            Logger.debug("═══════════════════════════════════════════")
            Logger.debug("📹 Video URL: $videoUrl")
            Logger.debug("🆔 Video ID: $videoId")
            Logger.debug("⚙️ Quality: ${quality.displayName} (${quality.height}p)")
            Logger.debug("📝 Title: $videoTitle")
            Logger.debug("🖼️ Thumbnail: $thumbnailUrl")

            val outputDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "AnotherMusic"
            )
            // If the folder cannot be made, the error shows up when the output file is opened and
            // comes back through downloadVideoFile's Result.
            if (!outputDir.exists()) {
                outputDir.mkdirs()
                Logger.setTag("NewPipeVideoDownloader")
                Logger.debug("📁 Created output directory: ${outputDir.absolutePath}")
            }

            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("🔍 Step 1: Extracting video stream from YouTube...")
            // return@withContext leaves the whole download with the extraction failure, skipping
            // every step below.
            val selectedStream = extractVideoStreams(videoUrl, quality).getOrElse {
                Logger.setTag("NewPipeVideoDownloader")
                Logger.error("❌ FAILED: No video streams found for video URL: $videoUrl")
                return@withContext Result.failure(it)
            }
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("✓ Step 1 COMPLETE: Selected stream")
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("   - Resolution: ${selectedStream.resolution}")
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("   - Format: ${selectedStream.format}")
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("   - Needs Merge: ${selectedStream.needsMerge}")
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("   - URL: ${selectedStream.url.take(80)}...")

            val cleanVideoUrl = selectedStream.url
            // An empty URL (from a stream with null content) or one containing this exact query
            // fragment is refused before any file is created.
            if (cleanVideoUrl.isEmpty() || cleanVideoUrl.contains("&ump=1&srfvp=1")) {
                Logger.setTag("NewPipeVideoDownloader")
                Logger.error("❌ FAILED: Video URL is protected or invalid")
                return@withContext Result.failure(Exception("Video URL is protected or invalid"))
            }

            // The name uses the requested height, not the stream's: a Q_1080P request served by a
            // 720p stream is still saved as video_<id>_1080p.mp4, and an existing file of that
            // name is overwritten.
            val fileName = "video_${videoId}_${quality.height}p.mp4"
            val outputFile = File(outputDir, fileName)

            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("📥 Step 2: Downloading video file...")
            Logger.setTag("NewPipeVideoDownloader")
            Logger.debug("   - Output: ${outputFile.absolutePath}")
            val downloadResult = downloadVideoFile(cleanVideoUrl, outputFile)
            downloadResult.onFailure {
                Logger.setTag("NewPipeVideoDownloader")
                Logger.error("❌ FAILED: ${it.message}", it)
            }
            downloadResult.onSuccess {
                Logger.setTag("NewPipeVideoDownloader")
                Logger.debug("✓ Step 2 COMPLETE: Video downloaded")
            }
            // The download Result is returned unchanged after logging, so the caller gets either
            // the path or the HTTP or IO failure.
            downloadResult


        } catch (e: Exception) {
            // Catches anything thrown outside downloadVideoFile's own handling, such as the
            // directory lookup, and returns it as a failure.
            Logger.setTag("NewPipeVideoDownloader")
            Logger.error("❌ UNEXPECTED ERROR: ${e.message}", e)
            Logger.setTag("NewPipeVideoDownloader")
            Logger.error("   Stack trace: ${e.stackTraceToString()}")
            Result.failure(e)
        }
    }

    /**
     * Same stream choice and URL check as downloadVideoWithNewPipe, but writes into the app's own
     * Movies files folder and reports progress after each buffer read.
     */
    suspend fun downloadVideo(
        context: Context,
        videoId: String,
        videoUrl: String,
        quality: VideoQuality,
        onProgress: (progress: Int, downloaded: Long, total: Long) -> Unit
    ): Result<File> = withContext(Dispatchers.IO) {
        try {
            val stream = extractVideoStreams(videoUrl, quality).getOrElse {
                return@withContext Result.failure(it)
            }

            val cleanUrl = stream.url
            if (cleanUrl.isEmpty() || cleanUrl.contains("&ump=1&srfvp=1")) {
                return@withContext Result.failure(Exception("Video URL is protected or invalid"))
            }

            val outputDir = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "AnotherMusic")
            if (!outputDir.exists()) outputDir.mkdirs()

            val fileName = "video_${videoId}_${quality.height}p.mp4"
            val outputFile = File(outputDir, fileName)

            val connection = URL(cleanUrl).openConnection()
            connection.connectTimeout = 30_000
            connection.readTimeout = 30_000
            // Unlike downloadVideoFile, no status code is compared here; HttpURLConnection's
            // getInputStream throws for error statuses, and the catch turns that into a failure.
            connection.getInputStream().use { input ->
                outputFile.outputStream().use { output ->
                    val total = connection.contentLengthLong.takeIf { it > 0 } ?: -1L
                    var downloaded = 0L
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytes: Int

                    while (input.read(buffer).also { bytes = it } != -1) {
                        output.write(buffer, 0, bytes)
                        downloaded += bytes
                        // contentLengthLong is -1 when the server sends no length, so total and
                        // progress stay -1; with a known total of 2,000,000 bytes and 500,000
                        // read, progress is 25.
                        val progress = if (total > 0) ((downloaded * 100) / total).toInt() else -1
                        // The callback runs on the main dispatcher after every buffer, so it may
                        // touch UI; each call switches threads and waits for the callback before
                        // the next read.
                        withContext(Dispatchers.Main) { onProgress(progress, downloaded, total) }
                    }
                }
            }

            Result.success(outputFile)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches the page and picks with the private at-or-above picker; a null content URL becomes
     * an empty string, which every caller of this function rejects as protected or invalid.
     */
    suspend fun extractVideoStreams(
        videoUrl: String,
        quality: VideoQuality
    ): Result<VideoStreamInfo> = withContext(Dispatchers.IO) {
        try {
            val extractor = ServiceList.YouTube.getStreamExtractor(videoUrl)
            extractor.fetchPage()

            // Copying into an ArrayList matches the private picker's parameter type, so that
            // overload is the one called.
            val streams = ArrayList<VideoStream>(extractor.videoStreams)
            val stream = findBestQualityStream(streams, quality)
                ?: return@withContext Result.failure(Exception("No video streams found"))

            Result.success(
                VideoStreamInfo(
                    url = stream.content ?: "",
                    quality = quality.displayName,
                    format = stream.format?.name ?: "",
                    resolution = stream.resolution ?: ""
                )
            )

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Blocking GET copied to the file in 8 KB chunks; only HTTP 200 counts as success, and any
     * other status returns a failure before the file is opened.
     */
    private fun downloadVideoFile(url: String, outputFile: File): Result<String> {
        return try {
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                return Result.failure(Exception("HTTP error: ${urlConnection.responseCode}"))
            }

            val inputStream = urlConnection.inputStream
            val buffer = ByteArray(8192)
            var bytesRead = 0

            FileOutputStream(outputFile).use { out: FileOutputStream ->
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
            }
            // The input stream is closed after the file; if the copy throws, the catch returns the
            // failure.
            inputStream.close()

            Result.success(outputFile.absolutePath)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Saves the highest-bitrate audio stream as audio_<id>.m4a under the app's external files
     * folder, whatever the stream's container, reporting progress the same way as downloadVideo.
     */
    suspend fun downloadAudio(
        context: Context,
        videoUrl: String,
        videoId: String,
        onProgress: (progress: Int, downloaded: Long, total: Long) -> Unit
    ): Result<File> {


        return withContext(Dispatchers.IO) {


            try {

                val audioDir = File(context.getExternalFilesDir(null), "AnotherMusic")
                if (!audioDir.exists()) audioDir.mkdirs()

                val outputFile = File(audioDir, "audio_$videoId.m4a")
                val streams: Array<AudioStream> = streams(videoUrl)

                // The first() fallback runs only when there are no audio streams, where it throws
                // NoSuchElementException; the catch below returns that as a failure.
                val stream: AudioStream =
                    streams.maxByOrNull { it.averageBitrate } ?: streams.first()

                    val connection: URLConnection = URL(stream.content).openConnection()
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000

                connection.getInputStream().use { input ->

                    outputFile.outputStream().use { output ->
                        var downloaded = 0L

                        val buffer = ByteArray(8192)
                        var bytes: Int
                        // Total and progress follow the same -1 rule as downloadVideo when the
                        // length is unknown.
                        val total = connection.contentLengthLong.takeIf { it > 0 } ?: -1L

                        // Write audio stream to local file
                        while (input.read(buffer).also { bytes = it } != -1) {
                            output.write(buffer, 0, bytes)
                            downloaded += bytes

                            val progress = if (total > 0) ((downloaded * 100) / total).toInt() else -1
                            withContext(Dispatchers.Main) {
                                onProgress(progress, downloaded, total)
                            }
                        }
                    }
                }

                Result.success(outputFile)
            }catch (
                e: Exception
            ){
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches the page and copies the audio stream list into an array; it catches nothing, so its
     * exceptions reach downloadAudio's handler.
     */
    private suspend fun streams(videoUrl: String): Array<AudioStream> {
        val extractor = ServiceList.YouTube.getStreamExtractor(videoUrl)
        extractor.fetchPage()
        val audioStreams = extractor.audioStreams
            return audioStreams.toTypedArray()
    }

    /**
     * Case-insensitive check against four suffixes; a null extension fails because null is not in
     * the list.
     */
    private fun isValidVideoExtension(extension: String?): Boolean {
        val validExtensions = listOf("mp4", "webm", "mkv", "3gp")
        return extension?.lowercase() in validExtensions
    }

    /**
     * True only for a non-null MIME type that starts with "video/".
     */
    private fun isValidVideoMime(mime: String?): Boolean {
        return mime?.startsWith("video/") == true
    }

    /**
     * Unlike getAvailableStreams(url), this one lists only the muxed videoStreams, drops any
     * stream whose suffix or looked-up MIME type fails the checks, and fails the Result when
     * nothing survives instead of returning an empty list.
     */
    suspend fun getAvailableStreams(videoUrl: String): Result<List<StreamOption>> = withContext(Dispatchers.IO) {
        try {
            val extractor = ServiceList.YouTube.getStreamExtractor(videoUrl)
            extractor.fetchPage()

            val videoStreams = extractor.videoStreams
            val result = mutableListOf<StreamOption>()

            // An exception while handling one stream skips only that stream, so a single bad
            // format entry cannot fail the whole listing.
            videoStreams.forEach { stream ->
                try {
                    val streamExt = stream.format?.getSuffix()
                    if (!isValidVideoExtension(streamExt)) return@forEach

                    val mime = FileUtilities.getMimeType(streamExt)
                    if (!isValidVideoMime(mime)) return@forEach

                    // size is fixed at 0 and audioUrl left null; videoUrl falls back to an empty
                    // string when the stream has no content.
                    val option = StreamOption(
                        title = "Quality ${stream.resolution}",
                        resolution = stream.resolution ?: "Unknown",
                        format = streamExt ?: "Video",
                        size = 0L,
                        isVideoOnly = stream.isVideoOnly == true,
                        videoUrl = stream.content ?: ""
                    )
                    result.add(option)
                } catch (e: Exception) {
                    // Skip invalid streams
                }
            }

            if (result.isEmpty()) {
                Result.failure(Exception("No valid video streams found"))
            } else {
                Result.success(result)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns the URL extractVideoStreams picks (lowest at or above the quality), refusing empty
     * or flagged URLs as downloadVideo does; getOrThrow rethrows an extraction failure into the
     * catch.
     */
    suspend fun getBestVideoUrl(videoUrl: String, quality: VideoQuality): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                val stream = extractVideoStreams(videoUrl, quality).getOrThrow()
                val url = stream.url.takeIf { it.isNotEmpty() && !it.contains("&ump=1&srfvp=1") }
                if (url == null) {
                    Result.failure(Exception("Video URL is protected or invalid"))
                } else {
                    Result.success(url)
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Runs a YouTube search and takes the first video result on the first page, skipping items of
     * other kinds; no video result gives a failure.
     */
    suspend fun searchVideoByTitle(query: String): Result<VideoInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
                searchExtractor.fetchPage()
                val infoList = searchExtractor.initialPage?.items ?: emptyList()
                // The as? cast yields null when no StreamInfoItem is found, which the check below
                // turns into a failure.
                val info = infoList.firstOrNull { it is StreamInfoItem } as? StreamInfoItem

                if (info == null) Result.failure(Exception("No video found")) else Result.success(
                    VideoInfo(
                        title = info.name ?: "Unknown",
                        duration = info.duration ?: 0L,
                        uploader = info.uploaderName ?: "Unknown",
                        thumbnailUrl = info.thumbnails.firstOrNull()?.url ?: "",
                        viewCount = info.viewCount ?: 0L,
                        description = info.shortDescription ?: ""
                    )
                )


            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Reads title, length, uploader, views and description from the fetched page, but the
     * thumbnail comes from the URL text through getThumbnailUrl, so URL forms it does not
     * recognise get an empty thumbnail.
     */
    suspend fun getVideoInfo(videoUrl: String): Result<VideoInfo> = withContext(Dispatchers.IO) {
        try {
            val extractor = ServiceList.YouTube.getStreamExtractor(videoUrl)
            extractor.fetchPage()

            Result.success(
                VideoInfo(
                    title = extractor.name ?: "Unknown",
                    duration = extractor.length ?: 0L,
                    uploader = extractor.uploaderName ?: "Unknown",
                    thumbnailUrl = getThumbnailUrl(videoUrl) ?: "",
                    viewCount = extractor.viewCount ?: 0L,
                    description = extractor.description?.content ?: ""
                )
            )

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    }
}
