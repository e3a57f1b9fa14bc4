package com.jalvedex.android.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object ExoDownloadHelper {
    /**
     * Download a media file using Android's DownloadManager
     *
     * @param context Application context
     * @param streamUrl URL of the media stream
     * @param title Title of the download
     * @param description Description of the download
     * @param isVideo Whether the download is a video or audio file
     * @param callback Callback function that receives the download ID
     * @return The download ID if successful, or error
     */
    suspend fun downloadWithManager(
        context: Context,
        streamUrl: String,
        title: String,
        description: String,
        isVideo: Boolean,
        callback: (Long) -> Unit
    ): Result<Long> = withContext(Dispatchers.IO) {
        // Any exception below, including the URL checks, becomes a failed Result rather than
        // propagating to the caller.
        runCatching {
            if (streamUrl.isBlank()) {
                throw Exception("Stream URL is empty")
            }
            
            // Validate URL format
            if (!streamUrl.startsWith("http://") && !streamUrl.startsWith("https://")) {
                throw Exception("Invalid stream URL format: $streamUrl")
            }
            
            Timber.tag("ExoDownloadHelper").d("Download URL: $streamUrl")
            Timber.tag("ExoDownloadHelper").d("Title: $title")
            
            // Set file name and directories
            val fileName = title.replace(Regex("[^a-zA-Z0-9\\s-]"), "") + 
                if (isVideo) ".mp4" else ".mp3"
            val directoryName = if (isVideo) "Jalvedex/video" else "Jalvedex/audio"
            
            // Create the download request
            val request = DownloadManager.Request(Uri.parse(streamUrl)).apply {
                setTitle(title)
                setDescription(description)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The subfolder under public Downloads splits video from audio; DownloadManager
                // creates the path itself.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$directoryName/$fileName"
                )
                // Together with metered and roaming allowed below, the download may run on any
                // Wi-Fi or mobile connection.
                setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
                
                // Add appropriate mime type
                if (isVideo) {
                    setMimeType("video/mp4")
                } else {
                    setMimeType("audio/mpeg")
                }
            }
            
            // Enqueue the download
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Enqueue only queues the transfer; completion happens later, outside this coroutine.
            val downloadId = downloadManager.enqueue(request)
            
            // Log download details
            Timber.tag("ExoDownloadHelper").d("Download started with ID: $downloadId")
            
            // Notify the callback and return the download ID
            callback(downloadId)
            // The callback runs on the IO dispatcher before the Result is returned, so callers
            // must not touch UI from it directly.
            downloadId
        }
    }
    
    /**
     * Copy a cached file to the Downloads folder in the public storage
     * 
     * @param context Application context
     * @param cacheFile The cached file to copy
     * @param fileName The name to use for the copied file
     * @param isVideo Whether the file is a video
     * @return The file the cached file was copied to
     */
    suspend fun copyCachedFileToDownloads(
        context: Context,
        cacheFile: File,
        fileName: String,
        isVideo: Boolean
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // Same sanitising and extension rule as downloadWithManager, so both paths land files
            // under matching names and folders.
            val targetFileName = fileName.replace(Regex("[^a-zA-Z0-9\\s-]"), "") + 
                if (isVideo) ".mp4" else ".mp3"
            val directoryName = if (isVideo) "Jalvedex/video" else "Jalvedex/audio"
            
            // Get the Downloads directory
            val downloadsDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                directoryName
            )
            
            // Create the directory if it doesn't exist
            if (!downloadsDir.exists()) {
                // The return value is ignored; if creation fails, opening the output stream below
                // throws and the Result fails.
                downloadsDir.mkdirs()
            }
            
            // An existing file of the same name is overwritten without warning.
            val targetFile = File(downloadsDir, targetFileName)
            
            // Copy the file
            cacheFile.inputStream().use { input ->
                targetFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            
            Timber.tag("ExoDownloadHelper").d("Copied cache file to: ${targetFile.absolutePath}")
            // The cache file is left in place; only a copy is made.
            targetFile
        }
    }
    
    /**
     * Download status information for a download ID
     */
    data class DownloadStatus(
        val status: Int,
        val bytesDownloaded: Long,
        val bytesTotal: Long,
        val reason: Int,
        val progress: Int
    )
}
