/*
 * Builds a device folder of tagged AAC files made with ffmpeg. The "mediastore.dir" system
 * property points the MediaStoreProvider at that folder, and the provider is registered under the
 * "media" authority. The files are then read through LocalMusicViewModel. Loading fills allSongs
 * and then displayedSongs, and searchMusic then narrows displayedSongs. The search for "feels
 * like" finds the song by its album text.
 */
package com.jalvedex.android.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The device's music files, as the media store lists them, reach the library's local-music list. */
@RunWith(AndroidJUnit4::class)
class LocalMusicViewModelTest {
    /**
     * This needs ffmpeg on the path. It writes a 2-second sine tone with title, artist and album
     * tags, and -y overwrites any existing file. check throws if ffmpeg exits with a non-zero
     * code.
     */
    private fun song(file: File, title: String, artist: String, album: String) {
        // This creates the Music or Ringtones folder that the file goes into.
        file.parentFile!!.mkdirs()
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", "-c:a", "aac",
            "-metadata", "title=$title", "-metadata", "artist=$artist", "-metadata", "album=$album", file.absolutePath).start()
        check(p.waitFor() == 0)
    }

    @Test
    fun localMusicFilesAreListedAndSearched() = runBlocking {
        val dir = Files.createTempDirectory("device").toFile()
        song(File(dir, "Music/b.m4a"), "Sunrise", "Norah Jones", "Feels Like Home")
        song(File(dir, "Music/a.m4a"), "Blue Monday", "New Order", "Power, Corruption & Lies")
        song(File(dir, "Ringtones/ring.m4a"), "Ring", "Phone", "Tones")
        // The folder is set before the provider is registered and the view model is built.
        System.setProperty("mediastore.dir", dir.absolutePath)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")

        val viewModel = LocalMusicViewModel(ApplicationProvider.getApplicationContext<Application>())
        // displayedSongs is set after allSongs; a search before that would be overwritten by the load.
        withTimeout(20_000) { viewModel.displayedSongs.first { it.isNotEmpty() } }
        val songs = viewModel.allSongs.value
        // Music only (no ringtone), by title.
        assertEquals(listOf("Blue Monday" to "New Order", "Sunrise" to "Norah Jones"), songs.map { it.title to it.artist })
        // Duration is in milliseconds, so the 2-second tone gives 2 after integer division.
        assertEquals(2, songs.last().duration / 1000)
        assertEquals("content://media/external/audio/media/2", songs.last().uri.toString())

        viewModel.searchMusic("feels like")
        // The test waits until exactly one song remains.
        assertEquals(listOf("Sunrise"), withTimeout(10_000) { viewModel.displayedSongs.first { it.size == 1 } }.map { it.title })
    }
}
