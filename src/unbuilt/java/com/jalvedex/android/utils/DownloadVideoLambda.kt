/*
 * Enqueues a video download with the system DownloadManager.
 * NewPipeVideoDownloader.resolveStreamUrl turns the video ID into a stream URL for the chosen
 * quality, and the title is reduced to a file name. The request then saves an MP4 under
 * Downloads/Jalvedex/video. The ID from enqueue goes to the callback and is returned as success,
 * while any error becomes a failed Result.
 */
package com.jalvedex.android.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import timber.log.Timber
import java.util.regex.Pattern

internal class DownloadVideoLambda(
    val title: String,
    val quality: NewPipeVideoDownloader.VideoQuality,
    val videoId: String,
    val context: Context,
    val callback: (Long) -> Unit
) {
    
    suspend fun invokeSuspend(): Result<Long> {
        val log = Timber.Forest
        val tag = "NewPipeVideoDownloader"
        
            return try {
                log.tag(tag)
                log.d("🎬 Starting VIDEO download (not audio): $title at ${quality.name}")
                
                // Resolve video ID to actual stream URL
                val streamUrl = NewPipeVideoDownloader.resolveStreamUrl(videoId, quality).getOrThrow()
                
                log.tag(tag)
                // minOf caps the preview at 80 characters and keeps substring in range for shorter
                // URLs, so a 50-character URL is logged whole.
                log.d("✅ Video stream URL obtained: ${streamUrl.substring(0, minOf(80, streamUrl.length))}...")
                log.tag(tag)
                log.d("📦 This is a VIDEO file (MP4), not an audio file")
                
                // Sanitize filename
                val sanitizedTitle = title.replace(Pattern.compile("[^a-zA-Z0-9\\s-]").toRegex(), "")
                // The regex kept only ASCII letters, digits, whitespace and hyphens, so Hello,
                // World (Live)! becomes Hello World Live; a title made only of symbols leaves just
                // the bracketed label.
                val fileName = "${sanitizedTitle} [${quality.label}].mp4"
                
                // Use Android DownloadManager
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                
                val request = DownloadManager.Request(Uri.parse(streamUrl)).apply {
                    setTitle(title)
                    setDescription("Downloading VIDEO (${quality.label})")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The path is relative to the public Downloads directory, and the sanitized
                    // name keeps slashes out of it, while setTitle above shows the raw title.
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "Jalvedex/video/$fileName"
                    )
                    
                    // Set MIME type
                    setMimeType("video/mp4")
                    
                    // Allow download over cellular and WiFi
                    setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
                    )
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(false)
                    
                    // Set User-Agent
                    addRequestHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0"
                    )
                }
                
                // enqueue returns the system download ID that the callback receives; the transfer
                // itself runs afterwards in the system service.
                val downloadId = downloadManager.enqueue(request)
                
                log.tag(tag)
                log.d("✅ VIDEO download enqueued with ID: $downloadId")
                log.tag(tag)
                log.d("📁 Saved to: Jalvedex/video/$fileName")
                
                callback.invoke(downloadId)
                Result.success(downloadId)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
    }
}
