/*
 * Shows several ways for UI code to drive SmartMusicDownloader. Each function launches a coroutine
 * on the IO dispatcher, builds a downloader from the given context and passes in either a full
 * DownloadCallbacks object or a SimpleDownloadCallback made from lambdas. Every Toast and dialog
 * is posted through activity.runOnUiThread, so UI work happens on the main thread while the
 * download runs on the IO dispatcher. Two functions put a dialog before the download: one searches
 * with YouTubeSearchEngine and downloads only after the user confirms, and the other lets the user
 * pick a VideoQuality constant. The rest download one song, a list of title and artist pairs, or a
 * fixed video URL.
 */
package com.jalvedex.android.download

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Example: downloading songs
 */

fun downloadSongExample(context: Context, activity: androidx.fragment.app.FragmentActivity, songTitle: String, artist: String) {
    // Launching on Dispatchers.IO keeps the downloader's work off the main thread. The scope is
    // created inline and not stored, so nothing here keeps a handle to cancel it.
    CoroutineScope(Dispatchers.IO).launch {
        // Create downloader
        val downloader = SmartMusicDownloader(context)
        
        // Create callbacks
        val callbacks = object : DownloadCallbacks {

            // The body runs inside the IO coroutine's callbacks, so the Toast is posted to the UI
            // thread instead of being shown directly.
            override fun onSearchResult(result: YouTubeSearchEngine.SearchResult) {
                activity.runOnUiThread {
                    Toast.makeText(context, "Found: ${result.title}", Toast.LENGTH_SHORT).show()
                }
            }

            // onStart and onFinish are left empty as hooks for showing and hiding progress.
            // onSearchResult, onSongReady, onSuccess and onError are the callbacks that touch the
            // UI.
            override fun onStart(message: String) {
                // Show progress dialog or notification
            }

            override fun onSongReady(title: String, artist: String, isLocal: Boolean, isPreview: Boolean) {
                activity.runOnUiThread {
                    Toast.makeText(context, "Ready: $title - $artist", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(songTitle: String, filePath: String) {
                val fileSize = -1L / 1024 / 1024 // MB
                activity.runOnUiThread {
                    Toast.makeText(context, "Downloaded ($fileSize MB)", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(message: String) {
                activity.runOnUiThread {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFinish(message: String) {
                // Hide progress dialog
            }
        }
        
        // Download song with specific quality
        val file = downloader.downloadSongAudio(
            songTitle = songTitle,
            artist = artist,
            videoQuality = SmartMusicDownloader.VideoQuality.Q_1080P,
            audioQuality = SmartMusicDownloader.AudioQuality.VERY_HIGH,
            callbacks = callbacks
        )
    }
}

/**
 * Simple version using SimpleDownloadCallback
 */
fun downloadSongSimple(context: Context, activity: androidx.fragment.app.FragmentActivity, songTitle: String, artist: String) {
    CoroutineScope(Dispatchers.IO).launch {
        val downloader = SmartMusicDownloader(context)
        
        // The lambdas are passed by name, so a caller supplies only the ones it needs. Later
        // functions leave out onProgress or onError where they don't use them.
        val callbacks = SimpleDownloadCallback(
            onProgress = { percent -> 
                activity.runOnUiThread { 
                    // Update progress UI
                }
             },
            onSuccess = { file -> 
                activity.runOnUiThread { 
                    Toast.makeText(context, "Downloaded: ${file.absolutePath}", Toast.LENGTH_SHORT).show()
                }
             },
            onError = { error -> 
                activity.runOnUiThread { 
                    Toast.makeText(context, "Error: $error", Toast.LENGTH_SHORT).show()
                }
             }
        )
        
        // No quality arguments are given here, so downloadSong falls back to its own default
        // values for them.
        downloader.downloadSong(songTitle, artist, callbacks = callbacks)
    }
}

/**
 * Search and preview before downloading
 */
fun searchAndPreviewExample(activity: FragmentActivity, songTitle: String, artist: String, context: Context) {
    CoroutineScope(Dispatchers.IO).launch {
        // A null result means no matching video was found, and the else branch shows "Song not
        // found".
        val result = YouTubeSearchEngine.findCorrectVideoWithFallback(songTitle, artist)
        
        if (result != null) {
            // The dialog is built with the activity rather than the plain context, because an
            // AlertDialog needs an activity window and must be shown on the main thread.
            activity.runOnUiThread {
                // Show preview, then download if user confirms
                AlertDialog.Builder(activity)
                    .setTitle(result.title)
                    .setPositiveButton("Download") { _, _ ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // The button listener runs on the main thread, so the download goes
                            // into a new IO coroutine and a new downloader instance.
                            val downloader = SmartMusicDownloader(context)
                            
                            // The found video's URL is passed as songTitle and its title as
                            // artist. The search result itself, not the user's original title and
                            // artist, feeds the download.
                            downloader.downloadSong(
                                songTitle = result.videoUrl,
                                artist = result.title,
                                videoQuality = SmartMusicDownloader.VideoQuality.Q_1080P,
                                callbacks = SimpleDownloadCallback(
                                    onSuccess = { file ->
                                        activity.runOnUiThread {
                                            Toast.makeText(context, "Download complete: ${file.absolutePath}", Toast.LENGTH_SHORT).show()
                                        }
                                     }
                                )
                            )
                        }
                    }
                    .show()
            }
        } else {
            activity.runOnUiThread {
                Toast.makeText(context, "Song not found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Lets the user pick a video quality, then downloads the song in it
 */
fun showQualitySelectionDialog(
    activity: FragmentActivity,
    songTitle: String,
    artist: String,
    context: Context
) {
    // values() returns the constants in declaration order. The same array labels the list and
    // resolves the tapped row, so which maps straight back to a constant. For example, tapping the
    // first row gives which = 0 and selects qualities[0].
    val qualities = SmartMusicDownloader.VideoQuality.values()
    
    AlertDialog.Builder(activity)
        .setItems(qualities.map { it.name }.toTypedArray()) { _, which ->
            val quality = qualities[which]
            // The item click arrives on the main thread, so the download is moved into an IO
            // coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                val downloader = SmartMusicDownloader(context)
                
                downloader.downloadSong(
                    songTitle = songTitle,
                    artist = artist,
                    videoQuality = quality,
                    callbacks = SimpleDownloadCallback(
                        onProgress = { percent -> 
                            // Update UI
                         },
                        onSuccess = { file -> 
                            activity.runOnUiThread {
                                Toast.makeText(context, "Downloaded: ${file.absolutePath}", Toast.LENGTH_SHORT).show()
                            }
                         },
                        onError = { error ->
                            activity.runOnUiThread {
                                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                            }
                         }
                    )
                )
            }
        }
        .show()
}

/**
 * Batch download multiple songs
 */
fun downloadPlaylist(activity: FragmentActivity, context: Context, songs: List<Pair<String, String>>) {
    CoroutineScope(Dispatchers.IO).launch {
        val downloader = SmartMusicDownloader(context)
        // completed is shared by every success lambda created in the loop and is shown against
        // total. With three songs, the second success shows "(2/3)".
        var completed = 0
        val total = songs.size
        
        // Each pair is destructured with first as the title and second as the artist.
        for ((title, artist) in songs) {
            downloader.downloadSong(
                songTitle = title,
                artist = artist,
                videoQuality = SmartMusicDownloader.VideoQuality.Q_720P,
                callbacks = SimpleDownloadCallback(
                    onSuccess = {
                        completed++
                        activity.runOnUiThread {
                            // title is captured separately in each loop pass, so each toast names
                            // its own song even though completed is shared.
                            Toast.makeText(context, "Downloaded: $title ($completed/$total)", Toast.LENGTH_SHORT).show()
                        }
                    },
                    onError = { error ->
                        activity.runOnUiThread {
                            Toast.makeText(context, "Error: $title - $error", Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            )
        }
    }
}

/**
 * Download from a video URL directly
 */
fun downloadFromUrlExample(context: Context, activity: FragmentActivity) {
    // These are fixed sample values. The URL is passed below in the songTitle parameter, in the
    // same way searchAndPreviewExample passes a result's videoUrl.
    val videoUrl = "https://www.youtube.com/watch?v=ImihnddHV3w"
    val artist = "Arijit Singh"
    
    CoroutineScope(Dispatchers.IO).launch {
        val downloader = SmartMusicDownloader(context)
        
        downloader.downloadSong(
            songTitle = videoUrl,
            artist = artist,
            videoQuality = SmartMusicDownloader.VideoQuality.Q_720P,
            callbacks = SimpleDownloadCallback(
                onProgress = { percent ->
                    // Update progress UI
                },
                onSuccess = { file ->
                    activity.runOnUiThread {
                        Toast.makeText(context, "Done: ${file.absolutePath}", Toast.LENGTH_SHORT).show()
                    }
                },
                onError = { error ->
                    activity.runOnUiThread {
                        Toast.makeText(context, "Error: $error", Toast.LENGTH_SHORT).show()
                    }
                }
            )
        )
    }
}
