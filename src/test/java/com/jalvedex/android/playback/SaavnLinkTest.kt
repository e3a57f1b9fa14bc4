/*
 * Plays a JioSaavn song found through SaavnAPI.search on a local Saavn server. The song's metadata
 * comes from the first search hit, and its stream comes from an engine that answers only prefixed
 * ids. SaavnQueue is given the prefixed id.
 */
package com.jalvedex.android.playback

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.SaavnQueue
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.search
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import saavn.SaavnServer

@RunWith(AndroidJUnit4::class)
class SaavnLinkTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stop() = stopService()

    @Test
    fun aSaavnSongFromTheStandInPlaysWithItsSaavnId() = runBlocking {
        SaavnServer.start()
        val api = SaavnAPI()
        // search returns a map whose "songs" entry is a list of maps with id, title, artist and
        // durationSeconds.
        val found = (api.search("chaleya")["songs"] as List<*>).first() as Map<*, *>
        val metadata = MediaMetadata(
            found["id"] as String, found["title"] as String,
            listOf(MediaMetadata.Artist(null, found["artist"] as String)), found["durationSeconds"] as Int,
        )
        val file = sineFile(tmp.root, "saavn", 20)
        val service = startService()
        // Only ids with the saavn: prefix get the file; any other id gives null and so no stream.
        service.streamingEngines["JioSaavn"] = { id -> if (id.startsWith("saavn:")) file.toURI().toString() else null }

        service.playQueue(SaavnQueue("saavn:${metadata.id}", api, metadata))
        runUntil { service.player.isPlaying }
        assertEquals("saavn:${metadata.id}", service.player.currentMediaItem?.mediaId)
        assertEquals("Chaleya", service.currentMediaMetadata.value?.title)
        // The queue holds only the requested song.
        assertEquals(1, service.player.mediaItemCount)
    }
}
