/*
 * Launches MainActivity under Robolectric to use its database, download util and sync utils. It
 * seeds one liked song and two library songs, and fills the download map with one completed and
 * one unfinished download. AutoPlaylistViewModel is then built for "liked" and for "downloaded"
 * through the "playlist" SavedStateHandle key. Both modes expose their songs through likedSongs,
 * and the test waits until both lists are non-empty before comparing them.
 */
package com.jalvedex.android.viewmodels

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.runUntil
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The automatic playlists: "liked" holds the liked songs, "downloaded" the songs whose download completed. */
@RunWith(AndroidJUnit4::class)
class AutoPlaylistViewModelTest {
    @Test
    fun likedAndDownloadedSongs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.database
        runBlocking(Dispatchers.IO) {
            // toggleLike on insert makes "l" liked. It has no download entry, so it stays out of
            // "downloaded".
            db.insert(MediaMetadata("l", "Liked one", emptyList(), 100)) { it.toggleLike() }
            // "d" and "p" are library songs but not liked, so they stay out of "liked".
            listOf("d", "p").forEach { id -> db.insert(MediaMetadata(id, "Song $id", emptyList(), 100)) { it.copy(inLibrary = LocalDateTime.now()) } }
        }
        // Only the id and the state matter here; the remaining counters are zero.
        fun download(id: String, state: Int) = Download(DownloadRequest.Builder(id, Uri.parse("https://x/$id")).build(), state, 0, 0, 0, 0, 0)
        // "p" is still downloading, so only "d" counts as downloaded.
        activity.downloadUtil.downloads.value = mapOf("d" to download("d", Download.STATE_COMPLETED), "p" to download("p", Download.STATE_DOWNLOADING))

        fun model(name: String) = AutoPlaylistViewModel(activity, db, activity.downloadUtil, SavedStateHandle(mapOf("playlist" to name)), activity.syncUtils)
        val liked = model("liked")
        val downloaded = model("downloaded")
        runUntil { liked.likedSongs.value.isNotEmpty() && downloaded.likedSongs.value.isNotEmpty() }
        assertEquals(listOf("l"), liked.likedSongs.value.map { it.id })
        assertEquals(listOf("d"), downloaded.likedSongs.value.map { it.id })
        // The activity is destroyed before its looper is idled.
        controller.destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // lets its window recomposer end
    }
}
