/*
 * Ranks explore items by how well their artists match two id sets, for sorting where a lower rank
 * comes first.
 */
package com.jalvedex.android.viewmodels

import unnamed.ContentScope
import unnamed.ExploreItem

internal class ArtistComparator(
    private val favouriteArtists: unnamed.ContentScope,
    private val allArtists: unnamed.ContentScope,
) : Comparator<unnamed.ExploreItem> {
    override fun compare(a: unnamed.ExploreItem, b: unnamed.ExploreItem): Int = rankOf(a).compareTo(rankOf(b))

    /**
     * A favourite match gives rank 0 and beats a general match (rank 1); null or unmatched artists
     * give rank 2.
     */
    private fun rankOf(album: unnamed.ExploreItem): Int {
        val artists = album.artists.orEmpty()
        return when {
            artists.any { it.id in favouriteArtists.ids } -> 0
            artists.any { it.id in allArtists.ids } -> 1
            else -> 2
        }
    }
}
