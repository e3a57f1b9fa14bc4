/*
 * Fetches the explore page and publishes it with its new-release albums reordered so albums by
 * bookmarked artists come first, then albums by any stored artist.
 */
package com.jalvedex.android.viewmodels

import kotlinx.coroutines.flow.first
import unnamed.ContentScope
import unnamed.YouTube
import unnamed.ExplorePage

private suspend fun HomeViewModel.loadYouTubeHomeArtists() {
    YouTube.loadExplorePage()
        .onSuccess { page ->
            val all = unnamed.ContentScope(0)
            val fav = unnamed.ContentScope(0)
            // first() reads a single snapshot of the stored artists instead of collecting the
            // flow.
            val artists = database.artistDao.allArtists().first()
            all.ids = artists.map { it.id }.toSet()
            fav.ids = artists.filter { it.artist.bookmarkedAt != null }.map { it.id }.toSet()
            // sortedWith is stable, so albums of equal rank keep the page's order.
            val sorted = page.newReleaseAlbums.sortedWith(ArtistComparator(fav, all))
            explorePage.value = unnamed.ExplorePage(sorted, page.moodAndGenres)
        }
        .onFailure { it.printStackTrace() }
}
