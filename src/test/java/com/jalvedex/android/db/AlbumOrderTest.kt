/*
 * Runs the album-list flow mappers over three albums and checks the title order, the artist order
 * and the effect of the descending flag.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.ArtistEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The library's album lists: sorted by title or by artist ignoring case, then put in the chosen direction. */
class AlbumOrderTest {
    /**
     * Each artist is built with its name as its id, and title doubles as the album id.
     */
    private fun album(title: String, vararg artists: String) = Album(
        AlbumEntity(id = title, title = title, songCount = 1, duration = 60),
        artists.map { ArtistEntity(id = it, name = it) },
    )

    /**
     * The mixed case shows the sort ignores case: by raw code points "Box" < "Zed" < "mia", while
     * the expected artist order is "Box" < "mia" < "Zed".
     */
    private val albums = listOf(album("beta", "Zed"), album("Alpha", "mia"), album("gamma", "Bo", "x"))

    @Test
    fun titleAndArtistSortsIgnoreCaseAndDescendingReverses() = runBlocking {
        val byTitle = AlbumsFlowMap1(flowOf(albums)).first().map { it.album.title }
        assertEquals(listOf("Alpha", "beta", "gamma"), byTitle)
        // artists are joined in their order: "Box" < "mia" < "Zed"
        val byArtist = AlbumsFlowMap2(flowOf(albums)).first().map { it.album.title }
        assertEquals(listOf("gamma", "Alpha", "beta"), byArtist)
        // AlbumsFlowMap3 wraps the sorted flow; true reverses the title order, while false must
        // leave it unchanged.
        val descending = AlbumsFlowMap3(AlbumsFlowMap1(flowOf(albums)), true).first().map { it.album.title }
        assertEquals(listOf("gamma", "beta", "Alpha"), descending)
        assertEquals(byTitle, AlbumsFlowMap3(AlbumsFlowMap1(flowOf(albums)), false).first().map { it.album.title })
    }
}
