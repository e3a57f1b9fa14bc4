/*
 * Plays a queue built from a bare video id and checks the stream URL it resolves to. ffmpeg writes
 * a two-second AAC file named after the video id into a temporary folder, YouTubeStreamsServer
 * serves that folder, and the service plays a YouTubeQueue. The song URL cache must then hold a
 * URL under the server's address. The "youtube.url" system property is captured when the test
 * instance is built and restored in @After.
 */
package com.jalvedex.android.playback

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import com.jalvedex.innertube.models.WatchEndpoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class YouTubeLinkTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private var server: YouTubeStreamsServer? = null
    private val youtubeUrl = System.getProperty("youtube.url")

    @After
    fun stop() {
        stopService()
        server?.stop()
        // Other tests' YouTube stand-in keeps its address.
        if (youtubeUrl == null) System.clearProperty("youtube.url") else System.setProperty("youtube.url", youtubeUrl)
    }

    @Test
    fun aSharedVideoIdPlaysTheStreamNewPipeResolves() {
        val p = ProcessBuilder(
            "ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", "-c:a", "aac",
            tmp.root.resolve("getlucky001-140.m4a").path,
        ).redirectErrorStream(true).start()
        // Fails the test at once if ffmpeg exits with a non-zero status, instead of letting
        // playback wait on a file that was never written.
        check(p.waitFor() == 0)
        val url = YouTubeStreamsServer(tmp.root).also { server = it }.start()
        val service = startService()

        // A link like https://music.youtube.com/watch?v=getlucky001 names the video id.
        service.playQueue(YouTubeQueue(WatchEndpoint(videoId = "getlucky001")))
        runUntil { service.player.isPlaying }
        assertEquals("getlucky001", service.player.currentMediaItem?.mediaId)
        // The first component of the cache entry is the URL. Only its prefix is checked, so
        // anything after the file name is allowed.
        assertTrue(service.songUrlCache["getlucky001"]!!.first.startsWith("$url/videoplayback/getlucky001-140.m4a"))
    }
}
