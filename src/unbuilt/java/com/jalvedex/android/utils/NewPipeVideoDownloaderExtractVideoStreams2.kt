/*
 * Resolves a YouTube video URL into one downloadable MP4 stream at a requested quality. It fetches
 * the page with NewPipe Extractor, keeps only MP4 streams that include audio, and asks
 * selectStreamForQuality to pick one. Any thrown error, including a missing stream or URL, becomes
 * a failed Result.
 */
package com.jalvedex.android.utils

import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor

/**
 * Extract video streams using NewPipe Extractor
 */
suspend fun extractVideoStreams(
    videoUrl: String,
    quality: NewPipeVideoDownloader.VideoQuality
): Result<NewPipeVideoDownloader.VideoStreamInfo> = kotlin.runCatching {
    nideLogger.setTag("NewPipeVideoDownloader")
    nideLogger.debug("Extracting streams from: $videoUrl")
    nideLogger.setTag("NewPipeVideoDownloader")
    nideLogger.debug("\u2b50 REQUESTED QUALITY: ${quality.displayName} (${quality.height}p)")

    val streamingService = ServiceList.YouTube
    val urlIdHandlerFactory = streamingService.streamLHFactory
    val linkHandler = urlIdHandlerFactory.fromUrl(videoUrl)
    // The service is fixed to YouTube, so any exception from parsing the URL or building the
    // extractor fails the Result.
    val extractor = streamingService.getStreamExtractor(linkHandler) as YoutubeStreamExtractor
    // fetchPage performs the network fetch and must run before videoStreams is read.
    extractor.fetchPage()

    val videoStreams = extractor.videoStreams

    // Only MP4 streams that carry audio
    val combinedStreams = videoStreams.filter { stream ->
        val isMp4 = stream.format?.mimeType?.contains("mp4") == true ||
                stream.format?.suffix == "mp4"
        // Excluding video-only streams means the chosen stream already carries audio. That is why
        // the result below has no audio URL and needsMerge is false.
        isMp4 && !stream.isVideoOnly
    }

    if (combinedStreams.isEmpty()) throw Exception("No combined MP4 streams found")

    // A null selection is turned into an exception that names the requested quality.
    val selectedVideo = NewPipeVideoDownloader.instance.selectStreamForQuality(combinedStreams, quality) ?: throw Exception("No suitable stream found for quality: $quality")

    nideLogger.setTag("NewPipeVideoDownloader")
    nideLogger.debug("\u2705 SELECTED COMBINED STREAM: ${selectedVideo.resolution} - ${selectedVideo.format?.mimeType}")

    // A missing resolution becomes "unknown" for both quality and resolution, and a missing MIME
    // type becomes video/mp4. Only a null URL is fatal.
    NewPipeVideoDownloader.VideoStreamInfo(
        url = selectedVideo.url ?: throw Exception("Stream URL is null"),
        quality = selectedVideo.resolution ?: "unknown",
        mimeType = selectedVideo.format?.mimeType ?: "video/mp4",
        resolution = selectedVideo.resolution ?: "unknown",
        audioUrl = null,
        needsMerge = false
    )
}
