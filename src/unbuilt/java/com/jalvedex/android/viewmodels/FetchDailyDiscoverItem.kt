/*
 * Builds one daily discover entry for a seed song. It fetches the song's watch playlist, follows
 * its browse endpoint to related playlists, and appends one of them at random, with the seed and
 * the endpoint.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.Song
import com.jalvedex.innertube.models.WatchEndpoint
import unnamed.YouTube

internal suspend fun fetchDailyDiscoverItem(
    seed: Song,
    discoverItems: MutableList<DailyDiscoverItem>,
) {
    // A failed request, a missing endpoint or an empty pool each return without adding anything.
    val watchPlaylist =
        YouTube.getWatchPlaylist(WatchEndpoint(seed.song.id), null)
            .getOrNull() ?: return
    val browseEndpoint = watchPlaylist.browseEndpoint ?: return
    val browsePlaylists =
        YouTube.getBrowsePlaylists(browseEndpoint).getOrNull() ?: return
    // With 3 featured and 2 recommended, each of the 5 playlists is equally likely to be picked.
    val suggestedPlaylists =
        (browsePlaylists.featured + browsePlaylists.recommended)
            .shuffled()
            .firstOrNull() ?: return
    discoverItems +=
        DailyDiscoverItem(
            seed = seed,
            suggestedPlaylists = suggestedPlaylists,
            browseEndpoint = browseEndpoint,
        )
}
