/*
 * Turns a video page URL into one playable audio URL plus title, uploader, thumbnail and duration,
 * using the NewPipe extractor's YouTube service. NewPipe is given an OkHttp-backed Downloader when
 * the singleton is first touched, and again at the start of each getBestAudioStream call, which
 * runs on the IO dispatcher. Extraction fetches the page, reads metadata, lists the audio streams
 * and passes them to selectBestAudioStream, which ranks by container first and bitrate second.
 * NewPipe's HTTP calls go through OkHttpDownloader.execute, which copies the request into OkHttp,
 * adds a User-Agent if none is given, and wraps the reply back into NewPipe's Response. Errors
 * reach the caller as a failed Result instead of a thrown exception.
 */
package com.jalvedex.android.streaming

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import org.schabi.newpipe.extractor.stream.AudioStream
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Extracts direct audio stream URLs from YouTube using NewPipe Extractor
 * Returns playable M4A/opus/webm audio URL
 */
object NewPipeAudioStreamExtractor {

    // Initialize NewPipe with OkHttpDownloader
    init {
        // Runs once, when the object is first accessed. A failure here is only logged and not
        // rethrown, so the init call inside getBestAudioStream is what gives NewPipe another
        // chance to get a downloader.
        try {
            NewPipe.init(OkHttpDownloader())
            val log = Timber
            log.tag("AudioStreamExtractor")
            log.d("✅ NewPipe initialized successfully for audio streaming")
        } catch (e: Exception) {
            val log = Timber
            log.tag("AudioStreamExtractor")
            log.e(e, "❌ Failed to initialize NewPipe")
        }
    }

    /**
     * Get the best quality audio stream
     * Returns: Result<AudioStreamInfo> with audio stream URL and metadata
     */
    suspend fun getBestAudioStream(url: String): Result<AudioStreamInfo> = withContext(Dispatchers.IO) {
        // Every exception below, including the explicit "No audio streams found" and "Stream URL
        // is null" throws, becomes Result.failure with that exception.
        runCatching {
            // Ensure NewPipe is initialized before extraction
            try {
                // Each call builds a new OkHttpDownloader, and with it a new OkHttpClient, before
                // passing it to NewPipe.init.
                NewPipe.init(OkHttpDownloader())
            } catch (e: Exception) {
                // May already be initialized; log and continue
                val log = Timber
                log.tag("AudioStreamExtractor")
                log.w(e, "⚠️ NewPipe initialization check failed (may already be initialized)")
            }

            val log = Timber
            log.tag("AudioStreamExtractor")
            log.d("🎵 Extracting audio from: $url")

            // Get YouTube service
            val youTubeService = ServiceList.YouTube

            // Create StreamExtractor instance from URL
            val linkHandler = youTubeService.streamLHFactory.fromUrl(url)
            // The cast expects the YouTube service to return a YoutubeStreamExtractor. Any other
            // type throws ClassCastException, which runCatching turns into a failed Result.
            val streamExtractor = youTubeService.getStreamExtractor(linkHandler) as YoutubeStreamExtractor

            // The extractor data is not ready until fetchPage() is called
            streamExtractor.fetchPage()

            // Extract video metadata
            val title = streamExtractor.name ?: "Unknown"
            // Missing name or uploader falls back to "Unknown". A missing thumbnail stays null,
            // since firstOrNull on an empty list gives null.
            val uploader = streamExtractor.uploaderName ?: "Unknown"
            val thumbnail = streamExtractor.thumbnails.firstOrNull()?.url
            val duration = streamExtractor.length
            val videoId = linkHandler.id

            log.tag("AudioStreamExtractor")
            log.d("Video: $title")
            log.tag("AudioStreamExtractor")
            log.d("Uploader: $uploader")
            log.tag("AudioStreamExtractor")
            log.d("Duration: ${duration}s")

            // Extract audio streams
            val audioStreams = streamExtractor.audioStreams

            // An empty list fails here with its own message, before selection runs.
            if (audioStreams.isEmpty()) {
                throw Exception("No audio streams found")
            }

            log.tag("AudioStreamExtractor")
            log.d("Found ${audioStreams.size} audio streams")

            // Log all available streams for debugging
            audioStreams.forEachIndexed { index, audioStream ->
                log.tag("AudioStreamExtractor")
                // When a stream has no format, the safe calls make this line print "null" for mime
                // type and suffix.
                log.d("  Stream $index: ${audioStream.format?.mimeType} | ${audioStream.averageBitrate} bps | ${audioStream.format?.suffix}")
            }

            // Select best audio stream based on format preference and bitrate
            val bestAudio = selectBestAudioStream(audioStreams)
                ?: throw Exception("No suitable audio stream found")

            // Prefer 'content' over 'url'
            val audioUrl = bestAudio.content ?: bestAudio.url ?: throw Exception("Stream URL is null")

            // Only the first 80 characters of the URL are logged.
            log.tag("AudioStreamExtractor")
            log.d("✅ Selected stream:")
            log.tag("AudioStreamExtractor")
            log.d("   Format: ${bestAudio.format?.mimeType}")
            log.tag("AudioStreamExtractor")
            log.d("   Bitrate: ${bestAudio.averageBitrate} bps")
            log.tag("AudioStreamExtractor")
            log.d("   Suffix: ${bestAudio.format?.suffix}")
            log.tag("AudioStreamExtractor")
            log.d("   URL: ${audioUrl.take(80)}...")

            // When the chosen stream has no format, format defaults to "unknown" and mimeType to
            // "audio/mp4".
            AudioStreamInfo(
                url = audioUrl,
                bitrate = bestAudio.averageBitrate,
                format = bestAudio.format?.suffix ?: "unknown",
                mimeType = bestAudio.format?.mimeType ?: "audio/mp4",
                videoId = videoId,
                title = title,
                uploader = uploader,
                thumbnailUrl = thumbnail,
                duration = duration
            )
        }
    }

    /**
     * Select the best audio stream based on format preference and bitrate
     * @param streams List of audio streams
     * @return AudioStream or null
     */
    private fun selectBestAudioStream(streams: List<AudioStream>): AudioStream? {
        // Filter streams by format preference
        val m4aStreams = streams.filter {
            // A stream matches a tier if its mime type contains the word or its suffix equals it,
            // ignoring case. One stream can land in two lists, for example mime "audio/webm" with
            // suffix "opus" is in both opusStreams and webmStreams.
            it.format?.mimeType?.contains("m4a", ignoreCase = true) == true ||
            it.format?.suffix?.equals("m4a", ignoreCase = true) == true
        }
        
        val opusStreams = streams.filter {
            it.format?.mimeType?.contains("opus", ignoreCase = true) == true ||
            it.format?.suffix?.equals("opus", ignoreCase = true) == true
        }
        
        val webmStreams = streams.filter {
            it.format?.mimeType?.contains("webm", ignoreCase = true) == true ||
            it.format?.suffix?.equals("webm", ignoreCase = true) == true
        }

        // Prefer m4a (AAC), then opus, then webm
        val selected = m4aStreams.maxByOrNull { it.averageBitrate }
            ?: opusStreams.maxByOrNull { it.averageBitrate }
            ?: webmStreams.maxByOrNull { it.averageBitrate }
            ?: streams.filter { 
                // Fallback: any other format
                it !in m4aStreams && it !in opusStreams && it !in webmStreams
            }.maxByOrNull { it.averageBitrate }

        // Log selection rationale
        val log = Timber
        // Membership is tested in the same order as the preference chain, so the message names the
        // tier that was actually used. When selected is null, no branch logs.
        when {
            selected in m4aStreams -> {
                log.tag("AudioStreamExtractor")
                log.d("Selected M4A format (best quality)")
            }
            selected in opusStreams -> {
                log.tag("AudioStreamExtractor")
                log.d("Selected Opus format (fallback)")
            }
            selected in webmStreams -> {
                log.tag("AudioStreamExtractor")
                log.d("Selected WebM format (fallback)")
            }
            selected != null -> {
                log.tag("AudioStreamExtractor")
                log.d("Selected other format (last resort)")
            }
        }

        // The last tier takes every stream outside the three lists, so selected is null only when
        // streams is empty, and then this maxByOrNull returns null too. Example: an m4a at 128000
        // bps and an opus at 160000 bps give the m4a, because tier order comes before bitrate.
        return selected ?: streams.maxByOrNull { it.averageBitrate }
    }
    
    /**
     * Audio stream information
     */
    data class AudioStreamInfo(
        val url: String,
        val bitrate: Int,
        val format: String,
        val mimeType: String,
        val videoId: String,
        val title: String,
        val uploader: String,
        val thumbnailUrl: String?,
        val duration: Long
    )
    
    /**
     * OkHttpDownloader implementation for NewPipe
     */
    class OkHttpDownloader : Downloader() {
        /**
         * Each 15 s limit applies separately to connecting, reading and writing.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .addInterceptor { chain ->
                val request = chain.request()
                var response = chain.proceed(request)

                // Retry up to 2 times for failed requests
                var retryCount = 0
                // Any non-2xx response, 4xx included, is retried up to two more times with a 500
                // ms sleep on the calling thread. The worst case is three attempts plus 1 s of
                // sleeping. The last response is returned even if it still failed.
                while (!response.isSuccessful && retryCount < 2) {
                    retryCount++
                    response.close()
                    Thread.sleep(500)
                    response = chain.proceed(request)
                }
                response
            }
            .build()

        /**
         * Blocks the calling thread until the whole body is read. From getBestAudioStream that
         * thread belongs to the IO dispatcher.
         */
        override fun execute(request: org.schabi.newpipe.extractor.downloader.Request): Response {
            val requestBuilder = okhttp3.Request.Builder()
                .url(request.url())

            // Add headers from request
            request.headers().forEach { (key, values) ->
                values.forEach { value ->
                    requestBuilder.addHeader(key, value)
                }
            }

            // Add default headers if not present
            if (!request.headers().containsKey("User-Agent")) {
                // Added only when NewPipe's header map has no key spelled exactly "User-Agent".
                // Otherwise the caller's values, copied above, are used as given.
                requestBuilder.addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0"
                )
            }

            // Handle POST/PUT/PATCH requests with data
            val method = request.httpMethod()
            
            // A body is built only for POST, PUT and PATCH. Other methods get null, which OkHttp
            // requires for GET and HEAD.
            val requestBody = if (method.equals("POST", ignoreCase = true) || 
                                  method.equals("PUT", ignoreCase = true) || 
                                  method.equals("PATCH", ignoreCase = true)) {
                val data = request.dataToSend()
                // Uses the first Content-Type value NewPipe supplied. If there is none, it uses
                // form-urlencoded.
                val contentType = request.headers()["Content-Type"]?.firstOrNull() ?: "application/x-www-form-urlencoded"
                // Null or empty data still produces a zero-length body, because OkHttp rejects
                // POST, PUT and PATCH with a null body.
                if (data != null && data.isNotEmpty()) {
                    data.toRequestBody(contentType.toMediaType())
                } else {
                    // Empty body for POST/PUT/PATCH without data
                    ByteArray(0).toRequestBody(contentType.toMediaType())
                }
            } else {
                null
            }
            
            requestBuilder.method(method, requestBody)

            val response = client.newCall(requestBuilder.build()).execute()

            // The body is read fully into a string. The URL passed back is that of the final
            // request after any redirects, not necessarily the one NewPipe asked for.
            return Response(
                response.code,
                response.message,
                response.headers.toMultimap(),
                response.body?.string(),
                response.request.url.toString()
            )
        }
    }
}
