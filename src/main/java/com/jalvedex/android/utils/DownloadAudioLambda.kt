/*
 * Starts a YouTube audio download and returns a Result. It resolves the link with the NewPipe
 * extractor, fetches the page and picks one audio stream. It then passes the stream URL, title,
 * uploader and thumbnail to DownloadManagerService.startMission. The constructor only stores the
 * inputs, and invokeSuspend does all the work. The callback runs only when the mission has been
 * started.
 */
package com.jalvedex.android.utils

import android.content.Context
import com.jalvedex.android.download.DownloadManagerService
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor
import timber.log.Timber

internal class DownloadAudioLambda(
    val title: String,
    val url: String,
    val context: Context,
    val callback: (Long) -> Unit
) {
    
    suspend fun invokeSuspend(): Result<Long> {
        val log = Timber.Forest
        val tag = "NewPipeVideoDownloader"
        return try {
            log.tag(tag)
            log.d("🎵 Starting AUDIO download (not video): $title")
            
                // Get extractor and fetch page
                val service = ServiceList.YouTube
                // fromUrl parses the page URL into a link handler; a URL the YouTube service
                // cannot parse throws here and lands in the failure branch.
                val linkHandler = service.getStreamLHFactory().fromUrl(url)
                val extractor = service.getStreamExtractor(linkHandler) as YoutubeStreamExtractor
                // fetchPage does the network request and has to run before the stream getters,
                // which read the fetched data.
                extractor.fetchPage()
                
                // Get AUDIO streams only (not video)
                val audioStreams = extractor.getAudioStreams()
                
                if (audioStreams.isEmpty()) {
                    throw Exception("No audio streams found")
                }
                
                log.tag(tag)
                log.d("Found ${audioStreams.size} AUDIO streams (not video)")
                
                // Choose the highest bitrate M4A audio stream,
                // falling back to the highest bitrate stream of any format
                val selectedStream = audioStreams
                    .filter { stream ->
                        val isM4A = stream.getFormat()?.mimeType?.contains("m4a") == true ||
                                   stream.getFormat()?.suffix == "m4a"
                        // A stream counts as M4A if its MIME type contains m4a or its suffix is
                        // m4a. For example, opus 160000, m4a 128000 and m4a 48000 bps yields the
                        // 128000 m4a stream, while an all-opus list falls through to the
                        // highest-bitrate stream overall.
                        isM4A  // Only accept M4A streams
                    }
                    .maxByOrNull { it.getAverageBitrate() }
                    ?: audioStreams.maxByOrNull { it.getAverageBitrate() }
                    ?: throw Exception("No suitable audio stream found")
                
                log.tag(tag)
                log.d("✅ Selected AUDIO stream: ${selectedStream.getAverageBitrate()} bps - ${selectedStream.getFormat()?.mimeType}")
                log.tag(tag)
                log.d("🎵 This is an AUDIO file (M4A), not a video file")
                
                // Use DownloadManagerService so it appears in Download Manager
                log.tag(tag)
                log.d("📦 Using DownloadManagerService for tracking in Download Manager")
                
                val audioUrl = selectedStream.getUrl() ?: throw Exception("Audio URL is null")
                // The label uses integer division, so 129500 bps becomes Audio 129kbps; the
                // thumbnail argument is null when the extractor lists none.
                DownloadManagerService.startMission(
                    context,
                    arrayOf(audioUrl),
                    title,
                    'a',  // Audio type
                    "Audio ${selectedStream.getAverageBitrate() / 1000}kbps",
                    extractor.getUploaderName(),
                    extractor.getThumbnails().firstOrNull()?.getUrl(),
                    url
                )
                
                log.tag(tag)
                log.d("✅ Audio download started via DownloadManagerService")
                log.tag(tag)
                log.d("📁 Will appear in Download Manager UI")
            
            // The returned ID is the wall-clock time in milliseconds, taken after startMission
            // returns, not a value obtained from DownloadManagerService.
            val downloadId = System.currentTimeMillis()
            callback.invoke(downloadId)
            Result.success(downloadId)
        } catch (throwable: Throwable) {
            // Catching Throwable turns every error above into a failed Result, and the callback is
            // skipped in that case.
            Result.failure(throwable)
        }
    }
}
