/*
 * Finds a video for a song, or takes a given video URL, extracts its streams through the NewPipe
 * extractor and starts a download of one chosen stream. Each public entry point resolves an output
 * folder from the saved directory preference, then runs extraction and stream selection through
 * selectBestStreams. downloadSong and downloadFromUrl build a DownloadMission through
 * createDownloadMission and report each step through their callback, while startDownloadInService
 * hands the stream URLs to DownloadManagerService instead. The extractor's HTTP traffic goes
 * through OkHttpDownloader, which the constructor registers with NewPipe. Folder resolution and
 * extraction run on Dispatchers.IO.
 */
package com.jalvedex.android.download

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.jalvedex.android.constants.VideoDownloadDirectoryKey
import com.jalvedex.android.utils.dataStore
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.VideoStream

/**
 * Keeps the Context for reading the saved download directory from the data store and for passing
 * to missions and the download service; constructing an instance also registers a new extractor
 * downloader in init.
 */
class SmartMusicDownloader(private val context: Context) {
    companion object {}

    /**
     * Requested video heights in pixels; selectBestStreams treats height as the minimum wanted,
     * and createDownloadMission puts displayName into the file name.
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
        Q_4320P(4320, "4320p 8K")
    }

    /**
     * Target audio bitrates in kbps; selectBestStreams multiplies bitrate by 1000 to compare it
     * with stream bitrates in bits per second.
     */
    enum class AudioQuality(val bitrate: Int, displayName: String) {
        LOW(64, "64 kbps"),
        MEDIUM(128, "128 kbps"),
        HIGH(192, "192 kbps"),
        VERY_HIGH(256, "256 kbps"),
        EXTREME(320, "320 kbps")
    }

    /**
     * Adapts the extractor's Downloader contract to OkHttp so NewPipe can make its HTTP calls;
     * each instance builds its own client with 30-second connect, read and write timeouts and
     * redirect following.
     */
    inner class OkHttpDownloader: Downloader() {
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        /**
         * Builds an OkHttp request from the extractor's request, runs it synchronously on the
         * calling thread and copies the code, message, headers, whole body as text and final URL
         * into a NewPipe Response; network errors propagate as exceptions to the extractor.
         */
        override fun execute(request: Request): Response {
            val requestBuilder = okhttp3.Request.Builder()
                .url(request.url())

            // Headers are a multimap, so each value is added separately rather than replacing
            // earlier ones, which keeps repeated headers intact.
            request.headers().forEach { (k,v) ->
                v.forEach { value -> requestBuilder.addHeader(k, value) }
            }

            // A fixed browser User-Agent is sent only when the request carries none; the lookup is
            // by the exact key text "User-Agent".
            if (!request.headers().containsKey("User-Agent")) {
                requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
            }

            val method = request.httpMethod()
            // OkHttp rejects a null body for POST, PUT and PATCH and a non-null body for methods
            // such as GET, so a body is built only for those three; missing data becomes an empty
            // byte array and a missing Content-Type falls back to form encoding.
            val body = when {
                method.equals("POST", ignoreCase = true) ||
                        method.equals("PUT", ignoreCase = true) ||
                        method.equals("PATCH", ignoreCase = true) -> {
                    val data = request.dataToSend()
                    val contentType = request.headers()["Content-Type"]?.firstOrNull()
                        ?: "application/x-www-form-urlencoded"
                    (data ?: ByteArray(0)).toRequestBody(contentType.toMediaType())
                }
                else -> null
            }

            requestBuilder.method(method, body)
            // execute() blocks until the response arrives; body.string() then reads the whole body
            // into memory and closes it.
            val response = client.newCall(requestBuilder.build()).execute()
            // response.request.url is the URL after any redirects, so the extractor sees where the
            // content actually came from.
            return Response(
                response.code,
                response.message,
                response.headers.toMultimap(),
                response.body?.string(),
                response.request.url.toString()
            )
        }
    }

    /**
     * NewPipe.init stores the downloader globally for the extractor, so each new instance replaces
     * the one registered before it; a failure here is swallowed so construction still succeeds.
     */
    init {
        try {
            NewPipe.init(OkHttpDownloader())
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Settings for one download; useYouTubeSearch decides whether the URL comes from a search by
     * title and artist or from directVideoUrl, which is read only when search is off.
     */
    data class DownloadConfig(
        val songTitle: String,
        val artistName: String,
        val videoQuality: VideoQuality = VideoQuality.Q_1080P,
        val audioQuality: AudioQuality = AudioQuality.VERY_HIGH,
        val outputDirectory: File,
        val useYouTubeSearch: Boolean = true,
        val directVideoUrl: String? = null
    )

    /**
     * Result of stream selection; the two quality strings are labels for callbacks and file names,
     * holding "N/A" when the matching stream is absent.
     */
    private data class SelectedStreams(
        val videoStream: VideoStream?,
        val audioStream: AudioStream?,
        val requiresMerge: Boolean,
        val videoQuality: String,
        val audioQuality: String
    )

    /**
     * Runs the whole search-to-download path and returns a fresh request ID once the mission has
     * been started, or null after reporting the failing step through onError; completion arrives
     * later through the mission's handler, not through this return value.
     */
    suspend fun downloadSong(
        songTitle: String,
        artistName: String,
        videoQuality: VideoQuality = VideoQuality.Q_1080P,
        audioQuality: AudioQuality,
        callback: DownloadCallbacks?
    ): String? {
        /**
         * Turns the saved directory preference into a plain file path: an empty or unreadable
         * preference gives the default Videos folder, file URIs use their path, and document-tree
         * URIs are mapped by volume. For example /tree/primary:Movies/Clips gives
         * /storage/emulated/0/Movies/Clips, and /tree/1A2B-3C4D:Music gives
         * /storage/1A2B-3C4D/Music.
         */
        val outputDir = withContext(Dispatchers.IO) {
            val savedPath = try {
                context.dataStore.data.first()[VideoDownloadDirectoryKey]
            }catch (e: Exception){ null }
            val resolvedPath = if (savedPath.isNullOrEmpty()) {
                "/storage/emulated/0/Music/MusiFly/Videos"
            } else {
                if (savedPath.startsWith("content://") || savedPath.startsWith("file://")) {
                    try {
                        val uri = Uri.parse(savedPath)
                        when {
                            uri.scheme == "file" -> uri.path ?: "/storage/emulated/0/Music/MusiFly/Videos"
                            uri.path?.startsWith("/tree/") == true -> {
                                // Uri.path is already decoded, so an encoded %3A in the tree ID
                                // appears here as a plain colon.
                                val afterTree = uri.path!!.substringAfter("/tree/", uri.path!!)
                                if (afterTree.contains(":")) {
                                    // limit = 2 keeps any later colons inside the relative path.
                                    val (storageType, relativePath) = afterTree.split(":", limit = 2)
                                    if (storageType == "primary") {
                                        "/storage/emulated/0/$relativePath"
                                    } else {
                                        "/storage/$storageType/$relativePath"
                                    }
                                } else "/storage/emulated/0/Music/MusiFly/Videos"
                            }
                            else -> "/storage/emulated/0/Music/MusiFly/Videos"
                        }
                    } catch (_: Exception) { "/storage/emulated/0/Music/MusiFly/Videos" }
                } else savedPath
            }
            // Creates the folder and any missing parents before a file name is joined to it.
            File(resolvedPath).also { if (!it.exists()) it.mkdirs() }
        }

        val config = DownloadConfig(
            songTitle = songTitle,
            artistName = artistName,
            videoQuality = videoQuality,
            audioQuality = audioQuality,
            outputDirectory = outputDir
        )

        return withContext(Dispatchers.IO) {
            try {
                // The ID exists before any work starts so the finished callback can be tied back
                // to the value this method returns.
                val requestId = UUID.randomUUID().toString()

                // This config keeps the default useYouTubeSearch = true, so here the URL always
                // comes from findCorrectVideo.
                val videoUrl = if (config.useYouTubeSearch) {
                    findCorrectVideo(config, callback)
                } else {
                    config.directVideoUrl
                }

                if (videoUrl == null) {
                    callback?.onError("Could not find video")
                    return@withContext null
                }

                // onStarted fires before extraction, so a later onError can still follow it for
                // the same download.
                callback?.onStarted(videoUrl)

                // Any extractor failure, from fetching the page to parsing streams, becomes null
                // so it is reported as a stream-extraction error rather than through the outer
                // catch.
                val streamInfo = withContext(Dispatchers.IO) {
                    try {
                        val service = ServiceList.YouTube
                        val extractor = service.getStreamExtractor(videoUrl)
                        extractor.fetchPage()
                        StreamInfo.getInfo(extractor).apply {
                            videoStreams.size
                            audioStreams.size
                        }
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }

                if (streamInfo == null) {
                    callback?.onError("Failed to extract streams")
                    return@withContext null
                }

                // selectBestStreams calls onStateChanged on the callback even when it then returns
                // null.
                val selectedStreams = selectBestStreams(streamInfo, config, callback)

                if (selectedStreams == null) {
                    callback?.onError("No suitable streams found")
                    return@withContext null
                }

                val mission = createDownloadMission(requestId, config, selectedStreams, callback)

                if (mission == null) {
                    callback?.onError("Failed to initialize download")
                    return@withContext null
                }

                // The method returns the ID right after start() returns and does not wait for the
                // file to finish.
                mission.start()
                requestId

            } catch (e: Exception) {
                e.message
                // Unexpected exceptions from search, selection or mission setup end in one
                // Download failed message carrying the exception text.
                callback?.onError("Download failed: ${e.message}")
                null
            }
        }
    }

    /**
     * Delegates the match to YouTubeSearchEngine with artist and title, reports the chosen result
     * through onSearchResult and returns its video URL, or null when nothing matched.
     */
    private suspend fun findCorrectVideo(config: DownloadConfig, callback: DownloadCallbacks?): String? {
        val (title, artist) = config.songTitle to config.artistName
        val best = YouTubeSearchEngine.findCorrectVideoWithFallback(artist = artist, title = title)
        return if (best != null) {
            callback?.onSearchResult(best)
            best.videoUrl
        } else null
    }

    /**
     * Chooses one muxed MP4 video stream near the requested height or, failing that, one MP4 or
     * M4A audio stream near the requested bitrate, reports the choice through onStateChanged and
     * returns null only when neither exists.
     */
    private fun selectBestStreams(
        streamInfo: StreamInfo,
        config: DownloadConfig,
        callback: DownloadCallbacks?
    ): SelectedStreams? {
        val targetVideoHeight = config.videoQuality.height

        // Only MP4 streams that are not video-only pass, and a stream without a format is dropped.
        // Example: target 720 with heights 1080, 720 and 360 picks 720; target 1080 with heights
        // 720 and 360 picks 720.
        val videoCandidates = streamInfo.videoStreams
            .filter { it.format?.mimeType?.contains("mp4") == true && !it.isVideoOnly }
            .sortedByDescending { it.height }
        // Candidates are sorted tallest first, so the last match is the shortest muxed stream at or
        // above the target height. When none reaches it, the fallback takes the tallest candidate
        // overall.
        val selectedVideoStream = videoCandidates.lastOrNull {
            it.height >= targetVideoHeight
        } ?: videoCandidates.firstOrNull()

        // Muxed video streams already carry audio; a separate audio stream is only picked when no video stream fits
        val selectedAudioStream: AudioStream? = if (selectedVideoStream != null) {
            null
        } else {
            // Example: VERY_HIGH gives 256000; among streams at 130000, 260000 and 320000 bit/s
            // the lowest at or above target, 260000, is taken, and if every stream were below
            // 256000 the highest would be used.
            val targetAudioBitrate = config.audioQuality.bitrate * 1000
            // Only streams whose MIME type contains m4a or mp4 qualify; other containers are never
            // chosen.
            val isMp4a: (AudioStream) -> Boolean = { s ->
                val f = s.format
                f?.mimeType?.contains("m4a") == true || f?.mimeType?.contains("mp4") == true
            }

            val mp4aAudio = streamInfo.audioStreams.filter { isMp4a(it) }
            mp4aAudio
                .filter { it.averageBitrate >= targetAudioBitrate }
                .minByOrNull { it.averageBitrate }
                ?: mp4aAudio.maxByOrNull { it.averageBitrate }
        }

        // resolution is the stream's own label, so it can differ from the requested display name
        // that createDownloadMission puts in its file name.
        val videoQuality = selectedVideoStream?.resolution ?: "N/A"
        // Integer division drops the remainder, so 129999 bit/s is shown as 129 kbps.
        val audioQuality = selectedAudioStream?.let { "${it.averageBitrate / 1000} kbps" } ?: "N/A"
        callback?.onStateChanged(
            videoQuality,
            audioQuality,
            selectedVideoStream != null,
            selectedAudioStream != null
        )

        if (selectedVideoStream == null && selectedAudioStream == null) return null

        return SelectedStreams(
            videoStream = selectedVideoStream,
            audioStream = selectedAudioStream,
            requiresMerge = false,
            videoQuality = videoQuality,
            audioQuality = audioQuality
        )
    }

    /**
     * Builds a DownloadMission that writes the selected stream to a sanitised file in the output
     * folder and posts completion to the callback on the main thread; returns null when no usable
     * URL exists or construction throws.
     */
    private fun createDownloadMission(
        requestId: String,
        config: DownloadConfig,
        selectedStreams: SelectedStreams,
        callback: DownloadCallbacks?
    ): DownloadMission? {
        val videoStream = selectedStreams.videoStream
        val audioStream = selectedStreams.audioStream

        return try {
            // Every character outside letters, digits, dot, underscore, hyphen, parentheses and
            // space becomes an underscore, then the name is cut to 200 characters. Example: title
            // Song: A/B at Q_720P gives Song_ A_B_720p HD.mp4.
            val fileName = "${config.songTitle}_${config.videoQuality.displayName}.mp4"
                .replace(Regex("[^a-zA-Z0-9._\\-() ]"), "_")
                .take(200)

            val targetFile = File(config.outputDirectory, fileName)
            config.outputDirectory.mkdirs()

            // Each stream contributes its url, falling back to content; selectBestStreams never
            // sets both streams, so the list holds at most one entry.
            val urls = buildList {
                if (videoStream != null) add(videoStream.url ?: videoStream.content)
                if (audioStream != null) add(audioStream.url ?: audioStream.content)
            }

            if (urls.isEmpty()) return null

            // An empty URL string yields null, which both callers report as Failed to initialize
            // download.
            if (urls.any { value: String -> value.isEmpty() }) return null

            val storage = StoredFileHelper(targetFile)
            DownloadMission(
                urls = urls.toTypedArray(),
                storage = storage,
                kind = 'v',
                null,
                context
            ).apply {
                threadCount = 3
                // Finished is reported when the mission posts its finished message.
                handler = Handler(Looper.getMainLooper()) { msg ->
                    if (msg.what == DownloadManagerService.MESSAGE_FINISHED) callback?.onFinished(requestId, fileName)
                    // Returning true marks every message as handled, so the Handler's own
                    // handleMessage is not invoked for any of them.
                    true
                }
            }
        } catch (e: Exception){
            e.message
            null
        }
    }

    /**
     * Runs the same pipeline as downloadSong for a known video URL: search is off, the artist is
     * empty and audio quality is fixed at VERY_HIGH, which matters only when no muxed video stream
     * is found.
     */
    suspend fun downloadFromUrl(
        url: String,
        title: String,
        quality: VideoQuality,
        callback: SimpleDownloadCallback?
    ): String? {
        // Same folder resolution as in downloadSong.
        val outputDir = withContext(Dispatchers.IO) {
            val savedPath = try {
                context.dataStore.data.first()[VideoDownloadDirectoryKey]
            }catch (e: Exception){ null }
            val resolvedPath = if (savedPath.isNullOrEmpty()) {
                "/storage/emulated/0/Music/MusiFly/Videos"
            } else {
                if (savedPath.startsWith("content://") || savedPath.startsWith("file://")) {
                    try {
                        val uri = Uri.parse(savedPath)
                        when {
                            uri.scheme == "file" -> uri.path ?: "/storage/emulated/0/Music/MusiFly/Videos"
                            uri.path?.startsWith("/tree/") == true -> {
                                val afterTree = uri.path!!.substringAfter("/tree/", uri.path!!)
                                if (afterTree.contains(":")) {
                                    val (storageType, relativePath) = afterTree.split(":", limit = 2)
                                    if (storageType == "primary") {
                                        "/storage/emulated/0/$relativePath"
                                    } else {
                                        "/storage/$storageType/$relativePath"
                                    }
                                } else "/storage/emulated/0/Music/MusiFly/Videos"
                            }
                            else -> "/storage/emulated/0/Music/MusiFly/Videos"
                        }
                    } catch (_: Exception) { "/storage/emulated/0/Music/MusiFly/Videos" }
                } else savedPath
            }
            File(resolvedPath).also { if (!it.exists()) it.mkdirs() }
        }

        val config = DownloadConfig(
            songTitle = title,
            artistName = "",
            videoQuality = quality,
            audioQuality = AudioQuality.VERY_HIGH,
            outputDirectory = outputDir,
            useYouTubeSearch = false,
            directVideoUrl = url
        )
        return withContext(Dispatchers.IO) {
            try {
                val requestId = UUID.randomUUID().toString()

                // useYouTubeSearch is false in this config, so the given url is used directly and
                // findCorrectVideo is not reached.
                val videoUrl = if (config.useYouTubeSearch) {
                    findCorrectVideo(config, callback)
                } else {
                    config.directVideoUrl
                }

                if (videoUrl == null) {
                    callback?.onError("Could not find video")
                    return@withContext null
                }

                callback?.onStarted(videoUrl)

                val streamInfo = withContext(Dispatchers.IO) {
                    try {
                        val service = ServiceList.YouTube
                        val extractor = service.getStreamExtractor(videoUrl)
                        extractor.fetchPage()
                        StreamInfo.getInfo(extractor).apply {
                            videoStreams.size
                            audioStreams.size
                        }
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }

                if (streamInfo == null) {
                    callback?.onError("Failed to extract streams")
                    return@withContext null
                }

                val selectedStreams = selectBestStreams(streamInfo, config, callback)

                if (selectedStreams == null) {
                    callback?.onError("No suitable streams found")
                    return@withContext null
                }

                val mission = createDownloadMission(requestId, config, selectedStreams, callback)

                if (mission == null) {
                    callback?.onError("Failed to initialize download")
                    return@withContext null
                }

                mission.start()
                requestId

            } catch (e: Exception) {
                e.message
                callback?.onError("Download failed: ${e.message}")
                null
            }
        }
    }

    /**
     * Extracts and selects streams like the other entry points but without callbacks, then asks
     * DownloadManagerService to run the download; returns true when a mission was requested or the
     * target file already exists and is non-empty, false on any failure.
     */
    suspend fun startDownloadInService(
        url: String,
        title: String,
        artist: String?,
        quality: VideoQuality,
        customName: String?,
        outputDir: String
    ): Boolean {
        return try {
            // The elvis return leaves with false when extraction failed, before the folder is
            // resolved or created.
            val streamInfo = withContext(Dispatchers.IO) {
                try {
                    val service = ServiceList.YouTube
                    val extractor = service.getStreamExtractor(url)
                    extractor.fetchPage()
                    StreamInfo.getInfo(extractor).apply {
                        videoStreams.size
                        audioStreams.size
                    }
                } catch (e: Exception) {
                    e.message
                    null
                }
            } ?: return false

            // Same folder resolution as in downloadSong; here the folder serves the existing-file
            // check.
            val outputDirFile = withContext(Dispatchers.IO) {
                val savedPath = try {
                    context.dataStore.data.first()[VideoDownloadDirectoryKey]
                }catch (e: Exception){ null }
                val resolvedPath = if (savedPath.isNullOrEmpty()) {
                    "/storage/emulated/0/Music/MusiFly/Videos"
                } else {
                    if (savedPath.startsWith("content://") || savedPath.startsWith("file://")) {
                        try {
                            val uri = Uri.parse(savedPath)
                            when {
                                uri.scheme == "file" -> uri.path ?: "/storage/emulated/0/Music/MusiFly/Videos"
                                uri.path?.startsWith("/tree/") == true -> {
                                    val afterTree = uri.path!!.substringAfter("/tree/", uri.path!!)
                                    if (afterTree.contains(":")) {
                                        val (storageType, relativePath) = afterTree.split(":", limit = 2)
                                        if (storageType == "primary") {
                                            "/storage/emulated/0/$relativePath"
                                        } else {
                                            "/storage/$storageType/$relativePath"
                                        }
                                    } else "/storage/emulated/0/Music/MusiFly/Videos"
                                }
                                else -> "/storage/emulated/0/Music/MusiFly/Videos"
                            }
                        } catch (_: Exception) { "/storage/emulated/0/Music/MusiFly/Videos" }
                    } else savedPath
                }
                File(resolvedPath).also { if (!it.exists()) it.mkdirs() }
            }

            // Selection runs with no callback and in the caller's context, so nothing is reported
            // and a null result returns false.
            val selectedStreams = selectBestStreams(
                streamInfo,
                DownloadConfig(
                    songTitle = title,
                    artistName = artist ?: "",
                    videoQuality = quality,
                    outputDirectory = outputDirFile
                ),
                null
            ) ?: return false

            val videoQualityString = selectedStreams.videoQuality
            val audioStream = selectedStreams.audioStream
            val videoStream = selectedStreams.videoStream

            // Unlike createDownloadMission, the name uses the selected stream's resolution label
            // rather than the requested display name.
            val fileName = "${title}_$videoQualityString.mp4"
                .replace(Regex("[^a-zA-Z0-9._\\-() ]"), "_")
                .take(200)

            val targetFile = File(outputDirFile, fileName)
            // A non-empty file with this name counts as already downloaded and returns true
            // without starting a mission; an empty file is downloaded again.
            if (targetFile.exists() && targetFile.length() > 0) return true

            val urls = buildList {
                if (videoStream != null) add(videoStream.url ?: videoStream.content)
                if (audioStream != null) add(audioStream.url ?: audioStream.content)
            }

            if (urls.isEmpty()) return false

            // The service receives the selected URLs with kind 'v', the quality label, artist and
            // source URL; this method returns true once the request is handed over, without
            // waiting for the download.
            DownloadManagerService.startMission(
                context = context,
                urls = urls.toTypedArray(),
                title = title,
                kind = 'v',
                quality = videoQualityString,
                artist = artist,
                sourceVideoUrl = url,
            )

            true
        } catch (e: Exception) {
            e.message
            false
        }
    }
}
