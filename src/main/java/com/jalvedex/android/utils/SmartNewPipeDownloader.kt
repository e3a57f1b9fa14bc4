/*
 * Looks up a song's title and artist on YouTube through NewPipe Extractor, then starts an audio or
 * video download of the first search hit. The object's init registers an OkHttp-based Downloader
 * with NewPipe, and the extractor calls below send their HTTP requests through it. Both download
 * functions call searchVideoByMetadata, fetch the stream page and choose one stream. Audio is
 * handed to DownloadManagerService.startMission, while video is enqueued with Android's
 * DownloadManager. Every public function switches to Dispatchers.IO and reports failure as a
 * failed Result instead of throwing.
 */
package com.jalvedex.android.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.jalvedex.android.download.DownloadManagerService
import java.io.IOException
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import org.schabi.newpipe.extractor.stream.VideoStream
import timber.log.Timber
import unnamed.ProxySettings

/**
 * Downloader cerdas menggunakan NewPipe Extractor
 * - Search via metadata (artist + title)
 * - Audio: prefers M4A format
 * - Video: MP4 up to 1080p
 */
object SmartNewPipeDownloader {
    
    /**
     * Runs once, when the object is first accessed; a failure here is only logged and the object
     * still loads.
     */
    init {
        try {
            NewPipe.init(NewPipeDownloaderImpl())
            
            Timber.tag("SmartNewPipeDownloader").d("NewPipe initialized successfully")
        } catch (e: Exception) {
            Timber.tag("SmartNewPipeDownloader").e(e, "Failed to initialize NewPipe")
        }
    }

    /**
     * Custom Downloader implementation for NewPipe
     */
    class NewPipeDownloaderImpl : Downloader() {
        /**
         * The proxy is read once, when this instance is built, so later changes to
         * ProxySettings.current do not reach this client.
         */
        private val client = OkHttpClient.Builder()
            .proxy(ProxySettings.current.proxy)
            .build()

        @Throws(IOException::class, ReCaptchaException::class)
        override fun execute(request: Request): Response {
            val httpMethod = request.httpMethod()
            val url = request.url()
            val headers = request.headers()
            val dataToSend = request.dataToSend()

            // The fixed User-Agent goes in first so that a User-Agent entry in the request's own
            // header map replaces it in the loop below; a null dataToSend gives a request with no
            // body.
            val requestBuilder = okhttp3.Request.Builder()
                .method(httpMethod, dataToSend?.toRequestBody())
                .url(url)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")

            // A list with several values first removes any existing header and then adds each
            // value; a single value replaces the header through header(); an empty list is
            // skipped.
            headers.forEach { (headerName, headerValueList) ->
                if (headerValueList.size > 1) {
                    requestBuilder.removeHeader(headerName)
                    headerValueList.forEach { headerValue ->
                        requestBuilder.addHeader(headerName, headerValue)
                    }
                } else if (headerValueList.size == 1) {
                    requestBuilder.header(headerName, headerValueList[0])
                }
            }

            val response = client.newCall(requestBuilder.build()).execute()
            // HTTP 429 becomes a ReCaptchaException for the extractor; the response is closed
            // first so its connection is released.
            if (response.code == 429) {
                response.close()
                throw ReCaptchaException("reCaptcha Challenge requested", url)
            }

            // The whole body is read into memory as a string, and a missing body gives null.
            val responseBodyToReturn = response.body?.string()
            // The URL of the final request, which differs from url when OkHttp followed redirects.
            val latestUrl = response.request.url.toString()

            return Response(response.code, response.message, response.headers.toMultimap(), responseBodyToReturn, latestUrl)
        }
    }

    /**
     * Pick the stream whose resolution matches the requested quality,
     * otherwise the one with the nearest height.
     */
    private fun selectVideoStream(streams: List<VideoStream>, quality: VideoQuality): VideoStream? {
        // "720p" gives 720, and a null or unparsable resolution gives 0, so such a stream counts
        // as furthest from any requested height.
        fun resolutionHeight(stream: VideoStream): Int =
            stream.resolution?.replace("p", "")?.toIntOrNull() ?: 0

        // Example: with 480p requested and only 360p and 720p streams, nothing contains "480p",
        // the distances are 120 and 240, and 360p is chosen; on a tie minByOrNull keeps the
        // earlier stream, and an empty list gives null.
        return streams.find { it.resolution?.contains("${quality.height}p", ignoreCase = true) == true }
            ?: streams.minByOrNull { abs(resolutionHeight(it) - quality.height) }
    }
    
    /**
     * Cari video berdasarkan metadata (title + artist)
     * Returns: Result berisi YouTube video URL
     */
    suspend fun searchVideoByMetadata(
        title: String,
        artist: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // Artist "A" and title "B" give the query "A - B"; with no artist only the title is
            // searched.
            val query = if (artist != null) "$artist - $title" else title
            
            Timber.tag("SmartNewPipeDownloader").d("Searching for: $query")
            
            val searchExtractor = ServiceList.YouTube.getSearchExtractor(query)
            // fetchPage must run before initialPage is read.
            searchExtractor.fetchPage()
            
            // Only the first page of results is read.
            val results = searchExtractor.initialPage.items
            
            if (results.isEmpty()) {
                throw Exception("No results found for: $query")
            }
            
            // The first item in search order is used, with no further ranking or filtering.
            val videoUrl = results.first().url
            Timber.tag("SmartNewPipeDownloader").d("Found video: $videoUrl")
            
            videoUrl
        }
    }
    
    /**
     * Download audio dari metadata
     * Prefers M4A streams, falls back to the highest bitrate stream
     */
    suspend fun downloadAudioFromMetadata(
        context: Context,
        title: String,
        artist: String?,
        progressCallback: (Long) -> Unit
    ): Result<Long> = withContext(Dispatchers.IO) {
        // A failed search is rethrown by getOrThrow, so this whole Result fails with the search's
        // exception.
        runCatching {
            Timber.tag("SmartNewPipeDownloader").d("Starting audio download for: $title by $artist")
            
            // Search video
            val videoUrl = searchVideoByMetadata(title, artist).getOrThrow()
            
            // The link handler is built from the found URL, and the extractor is cast to the
            // YouTube type.
            val streamExtractor = ServiceList.YouTube.getStreamExtractor(
                ServiceList.YouTube.getStreamLHFactory().fromUrl(videoUrl)
            ) as YoutubeStreamExtractor
            
            streamExtractor.fetchPage()
            
            val audioStreams = streamExtractor.audioStreams
            
            if (audioStreams.isEmpty()) {
                throw Exception("No audio streams found")
            }
            
            // First, try to find M4A format
            val m4aStreams = audioStreams.filter { stream ->
                stream.format?.mimeType?.contains("m4a") == true ||
                stream.format?.suffix == "m4a"
            }
            
            // Select best M4A, or fallback to highest bitrate
            val selectedAudioStream = if (m4aStreams.isNotEmpty()) {
                // Among the M4A streams, the one with the highest averageBitrate is chosen.
                m4aStreams.maxByOrNull { it.averageBitrate }
            } else {
                audioStreams.maxByOrNull { it.averageBitrate }
            } ?: throw Exception("No suitable audio stream found")
            
            Timber.tag("SmartNewPipeDownloader").d("Selected audio: ${selectedAudioStream.averageBitrate} bps")
            
            val audioUrl = selectedAudioStream.url ?: throw Exception("Audio URL is null")
            val urls = arrayOf(audioUrl)
            // Integer division, so 128000 bps gives "Audio 128kbps".
            val quality = "Audio ${selectedAudioStream.averageBitrate / 1000}kbps"
            
            // Passes type 'a' with the chosen URL. When no artist was given, the uploader's name
            // fills that slot, and the first thumbnail URL is sent, or null if there is none.
            DownloadManagerService.startMission(
                context,
                urls,
                title,
                'a', // Audio type
                quality,
                artist ?: streamExtractor.uploaderName,
                streamExtractor.thumbnails.firstOrNull()?.url,
                videoUrl
            )
            
            // Return current timestamp as download ID (simple tracking)
            val downloadId = System.currentTimeMillis()
            // The callback receives the same wall-clock value that is returned, not an id issued
            // by DownloadManagerService.
            progressCallback(downloadId)
            
            downloadId
        }
    }
    
    /**
     * Download video dari metadata
     * MP4 format
     */
    suspend fun downloadVideoFromMetadata(
        context: Context,
        title: String,
        artist: String?,
        quality: VideoQuality,
        progressCallback: (Long) -> Unit
    ): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            Timber.tag("SmartNewPipeDownloader").d("Starting video download for: $title at ${quality.name}")
            
            // Search video
            val videoUrl = searchVideoByMetadata(title, artist).getOrThrow()
            
            val streamExtractor = ServiceList.YouTube.getStreamExtractor(
                ServiceList.YouTube.getStreamLHFactory().fromUrl(videoUrl)
            ) as YoutubeStreamExtractor
            
            streamExtractor.fetchPage()
            
            val videoStreams = streamExtractor.videoStreams
            
            if (videoStreams.isEmpty()) {
                throw Exception("No video streams found")
            }
            
            // IMPORTANT:
            // - Jangan paksa quality.height jika stream-nya tidak ada (misal 144p).
            // - Simpan file dengan resolusi nyata yang dipilih (mis. "240p"), bukan selalu "1080p".

            // Only MP4 streams are used
            val mp4Videos = videoStreams.filter { stream ->
                stream.format?.mimeType?.contains("mp4") == true ||
                stream.format?.suffix == "mp4"
            }

            // Streams in other formats are never a fallback; with no MP4 stream the whole call
            // fails.
            if (mp4Videos.isEmpty()) {
                throw Exception("No MP4 streams found")
            }

            val selectedVideo = selectVideoStream(mp4Videos, quality)
                ?: throw Exception("No suitable stream found")
            
            Timber.tag("SmartNewPipeDownloader").d("Selected video: ${selectedVideo.resolution}")
            
            // Create filename
            val safeTitle = title.replace(Pattern.compile("[^a-zA-Z0-9\\s-]").toRegex(), "")
            // For title "Song: Live!" and a 720p pick, the name becomes "Song Live [720p].mp4".
            val filename = "$safeTitle [${selectedVideo.resolution}].mp4"
            
            // Download using Android DownloadManager
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            
            // The stream URL goes straight to the system DownloadManager, which performs the
            // transfer outside this object's OkHttp client and proxy.
            val request = DownloadManager.Request(Uri.parse(selectedVideo.url)).apply {
                setTitle(title)
                setDescription("Downloading video (${selectedVideo.resolution})")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file lands in the public Downloads directory under Jalvedex/video.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Jalvedex/video/$filename")
                // Wi-Fi and mobile data are both allowed, metered links too, but not roaming.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverMetered(true)
                setAllowedOverRoaming(false)
                
                addRequestHeader("User-Agent", "Mozilla/5.0")
            }
            
            // Unlike the audio path, the value returned is the system DownloadManager's own id for
            // this download.
            val downloadId = downloadManager.enqueue(request)
            
            Timber.tag("SmartNewPipeDownloader").d("Video download started with ID: $downloadId")
            
            progressCallback(downloadId)
            
            downloadId
        }
    }
    
    /**
     * Enum untuk kualitas video
     */
    enum class VideoQuality(val height: Int) {
        /**
         * Each height is compared against the stream resolution strings, first as "<height>p" and
         * then by numeric distance.
         */
        Q_144P(144),
        Q_240P(240),
        Q_360P(360),
        Q_480P(480),
        Q_720P(720),
        Q_1080P(1080);

        companion object
    }
}
