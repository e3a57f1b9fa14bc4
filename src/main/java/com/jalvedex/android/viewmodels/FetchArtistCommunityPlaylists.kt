/*
 * Loads the seed artist's page, collects every playlist from its artist sections, and appends
 * those not credited to YouTube Music, YouTube, Playlist or the artist itself, and whose ids do
 * not start with RD or OLAK.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.Artist
import unnamed.ArtistSection
import unnamed.YouTube
import unnamed.PlaylistItem

internal suspend fun fetchArtistCommunityPlaylists(
    seed: Artist,
    candidatePlaylists: MutableList<PlaylistItem>,
) {
    // A failed request gives null here, and the function returns without adding anything.
    val page =
        YouTube
            .getArtistPage(seed.artist.id)
            .getOrNull()
            ?: return
    val playlists =
        page.sections
            .filterIsInstance<ArtistSection>()
            .flatMap { it.items }
            .filterIsInstance<PlaylistItem>()
    candidatePlaylists.addAll(
        playlists.filter { item ->
            val author = item.author?.name
            val id = item.id
            // A null author passes the name checks, because null differs from every compared
            // string.
            author != "YouTube Music" &&
                author != "YouTube" &&
                author != "Playlist" &&
                author != seed.artist.name &&
                !id.startsWith("RD") &&
                !id.startsWith("OLAK")
        },
    )
}
