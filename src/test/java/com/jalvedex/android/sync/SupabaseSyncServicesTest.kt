/*
 * Calls the Supabase likes and playlist services directly against SupabaseServer, which setUp
 * starts or resets before each test, and then checks what they write and what they read back. The
 * likes test adds two likes, likes one of them again with new details and unlikes the other. The
 * playlist test creates a playlist, adds songs out of order, removes one and deletes the playlist.
 */
package com.jalvedex.android.sync

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.sync.supabase.SupabaseLike
import com.jalvedex.android.sync.supabase.SupabaseLikesService
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.sync.supabase.SupabasePlaylistSong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import supabase.SupabaseServer

@RunWith(AndroidJUnit4::class)
class SupabaseSyncServicesTest {
    @Before
    fun setUp() = startSupabase()

    @Test
    fun likesGoUpAndComeBackDown() = runBlocking {
        val likes = SupabaseLikesService(SupabaseModule.provideSupabaseClient())
        assertTrue(likes.addLikes(listOf(SupabaseLike("u-alice", "yt-1", "One"), SupabaseLike("u-alice", "yt-2", "Two"))).isSuccess)
        // Liking again updates the same row.
        assertTrue(likes.likeSong("u-alice", "yt-1", "One (live)", "http://img/1", "youtube").isSuccess)
        assertTrue(likes.unlikeSong("u-alice", "yt-2").isSuccess)

        // Only yt-1 remains, with the title from the second like, so likeSong replaced the earlier
        // details instead of adding a second row.
        val back = likes.getAllLikedSongs("u-alice").getOrThrow()
        assertEquals(listOf("yt-1" to "One (live)"), back.map { it.songId to it.title })
        assertEquals(2, SupabaseServer.rows("likes").size) // Bob's like is untouched.
    }

    @Test
    fun playlistsGoUpAndComeBackDownInOrder() = runBlocking {
        val playlists = SupabasePlaylistService(SupabaseModule.provideSupabaseClient())
        assertTrue(playlists.createPlaylist("u-alice", "Road trip", "Loud songs").isSuccess)
        // The id is assigned by the server, hence the !!. single() fails if the create call made
        // no playlist or several.
        val created = playlists.getUserPlaylists("u-alice").getOrThrow().single()
        val id = created.id!!
        assertEquals("Road trip", created.name)

        // The list order is b, a, c but the order fields are 2, 1, 3. After c is removed, the
        // read-back a, b shows that getPlaylistSongs sorts by the order field, not by insertion
        // order.
        val songs = listOf(SupabasePlaylistSong(id, "yt-b", "B", order = 2), SupabasePlaylistSong(id, "yt-a", "A", order = 1), SupabasePlaylistSong(id, "yt-c", "C", order = 3))
        assertTrue(playlists.addSongsToPlaylist(id, songs).isSuccess)
        assertTrue(playlists.removeSongFromPlaylist(id, "yt-c").isSuccess)
        assertEquals(listOf("yt-a", "yt-b"), playlists.getPlaylistSongs(id).getOrThrow().map { it.songId })

        assertTrue(playlists.deletePlaylist(id).isSuccess)
        // After deletePlaylist the user's playlist list is expected to be empty, not just missing
        // the songs.
        assertTrue(playlists.getUserPlaylists("u-alice").getOrThrow().isEmpty())
    }
}
