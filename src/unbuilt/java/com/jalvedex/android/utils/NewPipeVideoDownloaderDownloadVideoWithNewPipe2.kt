/*
 * Turns a video URL and quality choice into a started download mission. It extracts the streams
 * first, then picks one or two stream URLs and fills in thumbnail and uploader metadata. All of
 * these are handed to DownloadManagerService.startMission. Any exception inside the block becomes
 * a failed Result and is logged once in onFailure.
 */
package com.jalvedex.android.utils

import android.content.Context
import com.jalvedex.android.download.DownloadManagerService

/**
 * Starts a DownloadManagerService mission using extracted streams (including merge support).
 */
suspend fun downloadVideoWithNewPipe(title: String, quality: NewPipeVideoDownloader.VideoQuality, videoUrl: String, outputPath: String?, outputName: String?, context: Context): Result<Unit> = kotlin.runCatching {
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("\ud83d\ude80 Starting NewPipe download system")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Title: $title")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Quality: ${quality.name}")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Video URL: $videoUrl")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Extracting video streams...")

    // getOrThrow rethrows an extraction failure, so runCatching ends the function with that
    // failure before any mission is started.
    val streamInfo = NewPipeVideoDownloader.instance.extractVideoStreams(videoUrl, quality).getOrThrow()
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("\u2705 Stream extracted successfully")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Stream quality: ${streamInfo.quality}")
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Stream URL: ${streamInfo.url.take(100)}...")

    // Two URLs, video first and then audio, are sent only when the stream needs merging and also
    // has an audio URL. If needsMerge is true but audioUrl is null, only the single video URL is
    // sent.
    val urls = if (streamInfo.needsMerge && streamInfo.audioUrl != null) {
        nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("\ud83d\udce6 Video needs audio merge")
        nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Audio URL: ${streamInfo.audioUrl.take(100)}...")
        arrayOf(streamInfo.url, streamInfo.audioUrl)
    } else {
        nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("\u2705 Video has audio included")
        arrayOf(streamInfo.url)
    }

    // Fetch thumbnail and uploader if not provided
    val thumbnailUrl = outputPath ?: NewPipeVideoDownloader.instance.getVideoInfo(videoUrl).getOrNull()?.thumbnailUrl ?: NewPipeVideoDownloader.instance.getThumbnailUrl(videoUrl)
    // outputName likewise stands in for the uploader, and uploaderName stays null when the info
    // lookup fails.
    val uploaderName = outputName ?: NewPipeVideoDownloader.instance.getVideoInfo(videoUrl).getOrNull()?.uploader

    // Start mission via service helper
    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("Starting DownloadManagerService with ${urls.size} stream(s)...")
    DownloadManagerService.startMission(
        context,
        urls,
        title,
        'v',
        streamInfo.quality,
        uploaderName,
        thumbnailUrl,
        videoUrl
    )

    nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.debug("\u2705 Download mission started successfully!")
    // Returning Unit makes the block's value match Result<Unit>. Success means only that the
    // mission was started, not that the download finished.
    Unit
}.onFailure { nideLogger.setTag("NewPipeVideoDownloader"); nideLogger.errorWithThrowable(it, "\u274c Failed to start NewPipe download") }
