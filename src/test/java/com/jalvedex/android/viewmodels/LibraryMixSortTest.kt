/*
 * Sorts one playlist, one album and one artist through LibraryMixViewModel.sortMix and checks the
 * id order for the name, creation-date and last-updated sorts. The playlist is created at t0+1 day
 * and updated at t0+9. The album is bookmarked at t0+2 with no update time of its own. The artist
 * carries no date.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.constants.MixSortType
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.PlaylistEntity
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The library mix: names ignore case; items without a date go first ascending; last update falls back to the added date. */
class LibraryMixSortTest {
    private val t0 = LocalDateTime.of(2024, 1, 1, 0, 0)
    private val items = listOf(
        Playlist(PlaylistEntity(id = "p", name = "beta", createdAt = t0.plusDays(1), lastUpdateTime = t0.plusDays(9)), 0, emptyList()),
        Album(AlbumEntity(id = "al", title = "Alpha", songCount = 1, duration = 1, bookmarkedAt = t0.plusDays(2)), emptyList()),
        Artist(ArtistEntity(id = "ar", name = "gamma")),
    )

    /**
     * Only the ids are compared, so the item types need no equality.
     */
    private fun order(type: MixSortType, descending: Boolean) = LibraryMixViewModel.sortMix(items, type, descending).map { it.id }

    @Test
    fun sortsTheMix() {
        // Case is ignored: Alpha, beta, gamma.
        assertEquals(listOf("al", "p", "ar"), order(MixSortType.NAME, false))
        // The artist has no date, so it goes first ascending. The playlist (t0+1) comes before the
        // album (t0+2).
        assertEquals(listOf("ar", "p", "al"), order(MixSortType.CREATE_DATE, false))
        // Descending, the playlist's update at t0+9 beats the album's fallback to its bookmark at
        // t0+2, and the dateless artist goes last.
        assertEquals(listOf("p", "al", "ar"), order(MixSortType.LAST_UPDATED, true))
    }
}
