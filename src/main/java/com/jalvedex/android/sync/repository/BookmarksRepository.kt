/*
 * Keeps the bookmark state of albums, artists and playlists in step across the local database, a
 * Supabase bookmarks service and YouTube. An entity counts as bookmarked when its bookmarkedAt
 * timestamp is non-null. The three toggle methods flip that timestamp locally first, then mirror
 * the change to Supabase only for a signed-in user, then to YouTube, logging remote failures
 * instead of throwing them. The two bulk methods copy in each direction: syncFromSupabase marks
 * local albums and artists that Supabase lists as bookmarked, and syncUnsyncedToSupabase sends
 * every locally bookmarked album and artist up. The signed-in user id from UserSessionManager is
 * the only state shared across these paths.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.supabase.SupabaseAlbumBookmark
import com.jalvedex.android.sync.supabase.SupabaseArtistBookmark
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService
import com.jalvedex.android.sync.supabase.SupabasePlaylistBookmark
import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.ArtistSortType
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import unnamed.YouTube
import unnamed.getChannelId
import unnamed.likePlaylist
import unnamed.subscribeChannel
import timber.log.Timber

/**
 * Repository for managing user bookmarks (albums, artists, playlists)
 * Syncs between the local database and Supabase
 */
@Singleton
class BookmarksRepository
@Inject
constructor(
    private val database: MusicDatabase,
    private val supabaseService: SupabaseBookmarksService,
) {
    /**
     * Clear all user bookmarks from the local database
     */
    fun clearAllBookmarks() {
        // Only album and artist rows are reset here; playlist bookmarks and the Supabase copies
        // are left as they are. Any exception is logged and swallowed, so the caller gets no
        // signal that clearing failed.
        try {
            Timber.tag("BookmarksRepository").d("🧹 Clearing all user bookmarks...")

            database.query {
                // runBlocking lets the suspending first() calls run inside the query block, and
                // each first() takes a single snapshot of the sorted list rather than watching it.
                runBlocking {
                    // Clear all bookmarked albums
                    val allAlbums = albums(AlbumSortType.CREATE_DATE, false).first()
                    // Only rows that currently carry a timestamp are rewritten; copy keeps every
                    // other column of the album unchanged.
                    allAlbums.filter { it.album.bookmarkedAt != null }.forEach { album ->
                        update(album.album.copy(bookmarkedAt = null))
                    }

                    // Clear all bookmarked artists
                    val allArtists = artists(ArtistSortType.CREATE_DATE, false).first()
                    // Artists follow the same rule as albums: only bookmarked rows are rewritten,
                    // with bookmarkedAt set back to null.
                    allArtists.filter { it.artist.bookmarkedAt != null }.forEach { artist ->
                        update(artist.artist.copy(bookmarkedAt = null))
                    }
                }
            }

            // Reached only when neither query threw, so this success log means both passes
            // finished.
            Timber.tag("BookmarksRepository").i("✅ Cleared all local bookmarks")
        } catch (e: Exception) {
            Timber.tag("BookmarksRepository").e(e, "❌ Failed to clear user bookmarks")
        }
    }

    /**
     * Sync bookmarks from Supabase to local database
     */
    suspend fun syncFromSupabase(): Result<Int> {
        // All work runs on the IO dispatcher, and the album and artist passes add to one shared
        // syncedCount.
        return withContext(Dispatchers.IO) {
            // Without a user id the method fails before reading Supabase or touching the database.
            val userId = UserSessionManager.getCurrentUserId()
                ?: return@withContext Result.failure(IllegalStateException("Not logged in"))

            try {
                var syncedCount = 0

                // Sync album bookmarks
                supabaseService.getUserAlbumBookmarks(userId).onSuccess { albums ->
                    // Run here, not on the query executor, so the count is complete when returned.
                    with(database) {
                        // Each remote bookmark is matched to a local album by id. A remote album
                        // with no local row is skipped, and a local album that is already
                        // bookmarked keeps its own timestamp. For example, with three remote
                        // bookmarks, one missing locally and one already bookmarked, only one row
                        // is updated and the count rises by one.
                        albums.forEach { bookmark ->
                            albumById(bookmark.albumId)?.let { existing ->
                                if (existing.album.bookmarkedAt == null) {
                                    // The remote bookmarked_at string is parsed as an offset
                                    // date-time, and toLocalDateTime drops the offset while
                                    // keeping that offset's clock time, without shifting it to the
                                    // device zone. A null value falls back to now. A string that
                                    // fails to parse throws, which ends the whole sync in the
                                    // catch below, and rows already updated stay updated.
                                    update(
                                        existing.album.copy(
                                            bookmarkedAt = bookmark.bookmarked_at?.let { java.time.OffsetDateTime.parse(it).toLocalDateTime() } ?: LocalDateTime.now(),
                                        ),
                                    )
                                    // Counts only rows that changed from unbookmarked to
                                    // bookmarked, so repeating the sync with the same remote data
                                    // adds nothing.
                                    syncedCount++
                                }
                            }
                        }
                    }
                }

                // Sync artist bookmarks
                supabaseService.getUserArtistBookmarks(userId).onSuccess { artists ->
                    // Run here, not on the query executor, so the count is complete when returned.
                    with(database) {
                        // Artists use the same matching rules as albums and add to the same
                        // counter.
                        artists.forEach { bookmark ->
                            artistById(bookmark.artistId)?.let { existing ->
                                if (existing.artist.bookmarkedAt == null) {
                                    update(
                                        existing.artist.copy(
                                            bookmarkedAt = bookmark.bookmarked_at?.let { java.time.OffsetDateTime.parse(it).toLocalDateTime() } ?: LocalDateTime.now(),
                                        ),
                                    )
                                    syncedCount++
                                }
                            }
                        }
                    }
                }

                // A fetch that returns a failure Result is passed over by onSuccess without an
                // error, so the method can still succeed with a count of zero.
                Result.success(syncedCount)
            } catch (e: Exception) {
                Timber.tag("BookmarksRepository").e(e, "❌ Failed to sync bookmarks from Supabase")
                // Only thrown exceptions, such as a parse error, reach here and become the failure
                // result.
                Result.failure(e)
            }
        }
    }

    /**
     * Push the locally bookmarked albums and artists to Supabase as bookmarks
     * and return how many of them were stored successfully.
     */
    suspend fun syncUnsyncedToSupabase(): Result<Int> {
        return withContext(Dispatchers.IO) {
            // A signed-out user gets success with zero instead of a failure. The null-id failure
            // below is reached only when the session reports signed in but has no user id.
            if (!UserSessionManager.isSignedIn()) return@withContext Result.success(0)
            val userId = UserSessionManager.getCurrentUserId()
                ?: return@withContext Result.failure(IllegalStateException("Not logged in"))

            try {
                // Every locally bookmarked album and artist is sent on each call, and nothing here
                // records which ones were already pushed.
                var pushed = 0

                // Only stored albums with bookmarkedAt set are pushed, so the count covers
                // successful remote writes of local bookmarks. A failed write is skipped
                // without stopping the loop; only a thrown exception ends the whole push with a
                // failure.
                database.albums(AlbumSortType.CREATE_DATE, false).first()
                    .filter { it.album.bookmarkedAt != null }
                    .forEach { album ->
                        val bookmark = SupabaseAlbumBookmark(
                            userId = userId,
                            albumId = album.id,
                            title = album.album.title,
                            thumbnailUrl = album.album.thumbnailUrl,
                            artistName = album.artists.joinToString(", ") { it.name },
                        )
                        // artistName joins the album's artist names with ", ", so artists A and B
                        // become "A, B".
                        supabaseService.bookmarkAlbum(bookmark).onSuccess { pushed++ }
                    }

                // Artists are pushed the same way as albums, filtered by bookmarkedAt, and each
                // success adds to the same counter.
                database.artists(ArtistSortType.CREATE_DATE, false).first()
                    .filter { it.artist.bookmarkedAt != null }
                    .forEach { artist ->
                        val bookmark = SupabaseArtistBookmark(
                            userId = userId,
                            artistId = artist.id,
                            name = artist.artist.name,
                            thumbnailUrl = artist.artist.thumbnailUrl,
                        )
                        // A failed artist write only leaves the counter unchanged, just as a
                        // failed album write does.
                        supabaseService.bookmarkArtist(bookmark).onSuccess { pushed++ }
                    }

                Timber.tag("BookmarksRepository").d("✅ Synced $pushed bookmarks to Supabase")
                // The count covers only writes whose Result was a success, so it can be lower than
                // the number of bookmarked rows.
                Result.success(pushed)
            } catch (e: Exception) {
                Timber.tag("BookmarksRepository").e(e, "❌ Failed to sync unsynced bookmarks to Supabase")
                Result.failure(e)
            }
        }
    }

    /**
     * Sync album bookmark toggle
     */
    suspend fun toggleAlbumBookmark(
        album: AlbumEntity,
        artists: List<ArtistEntity>,
    ) {
        // One timestamp is taken up front and used as the new bookmarkedAt when the album becomes
        // bookmarked.
        val now = LocalDateTime.now()
        // The direction of the toggle comes from the entity passed in, not from a fresh database
        // read. A stale entity is therefore flipped relative to its own snapshot.
        val isBookmarked = album.bookmarkedAt != null
        val userId = UserSessionManager.getCurrentUserId()
        // Session values are read once here, so all later steps use the same user and sign-in
        // state.
        val isLoggedIn = UserSessionManager.isSignedIn()

        Timber.tag("BookmarksRepository").d("🔖 toggleAlbumBookmark: albumId=${album.id}, title=${album.title}, isBookmarked=$isBookmarked, isLoggedIn=$isLoggedIn, userId=$userId")

        // Step 1: Update local DB immediately
        val updatedAlbum =
            if (isBookmarked) {
                album.copy(bookmarkedAt = null)
            } else {
                album.copy(bookmarkedAt = now)
            }
        // The local write comes first and does not depend on either remote step, so a remote
        // failure does not roll it back.
        database.query { update(updatedAlbum) }
        Timber.tag("BookmarksRepository").d("✅ Local DB updated for album: ${album.id}")

        // Step 2: Sync to Supabase (only if user is logged in)
        if (isLoggedIn && userId != null) {
            // The Supabase call runs on IO. Its success or failure is only logged and never
            // returned to the caller.
            withContext(Dispatchers.IO) {
                try {
                    // A previously bookmarked album is removed remotely, and any other album is
                    // added, matching the local flip.
                    if (isBookmarked) {
                        // Remove bookmark from Supabase
                        Timber.tag("BookmarksRepository").d("🗑️ Unbookmarking album in Supabase: ${album.id}")
                        supabaseService.unbookmarkAlbum(userId, album.id)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Album unbookmarked in Supabase: ${album.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to unbookmark album in Supabase: ${album.id}")
                            }
                    } else {
                        // Add bookmark to Supabase
                        val supabaseAlbum =
                            SupabaseAlbumBookmark(
                                userId = userId,
                                albumId = album.id,
                                title = album.title,
                                thumbnailUrl = album.thumbnailUrl,
                                artistName = artists.joinToString(", ") { it.name },
                            )
                        Timber.tag("BookmarksRepository").d("➕ Bookmarking album in Supabase: ${album.id}, artists=${supabaseAlbum.artistName}")
                        // The remote record uses the album entity's own title and thumbnail, plus
                        // artist names from the separate artists argument.
                        supabaseService.bookmarkAlbum(supabaseAlbum)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Album bookmarked in Supabase: ${album.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to bookmark album in Supabase: ${album.id}")
                            }
                    }
                } catch (e: Exception) {
                    // This catches exceptions thrown by the service, as opposed to the failure
                    // Results handled by onFailure above.
                    Timber.tag("BookmarksRepository").e(e, "❌ Exception during Supabase sync for album: ${album.id}")
                }
            }
        } else {
            Timber.tag("BookmarksRepository").d("⚠️ Skipping Supabase sync (not logged in or no userId)")
        }

        // Sync to YouTube if it has a playlistId
        withContext(Dispatchers.IO) {
            try {
                // The YouTube step runs even for a signed-out user. It is skipped only when the
                // album has no playlistId, and it passes the new state (!isBookmarked) as the like
                // flag.
                album.playlistId?.let { playlistId ->
                    YouTube.likePlaylist(playlistId, !isBookmarked)
                    Timber.tag("BookmarksRepository").d("✅ YouTube playlist synced: ${album.playlistId}")
                }
            } catch (e: Exception) {
                // YouTube errors are logged as warnings and do not affect the local or Supabase
                // outcome.
                Timber.tag("BookmarksRepository").w(e, "Failed to sync album bookmark to YouTube")
            }
        }
    }

    /**
     * Sync artist bookmark toggle
     */
    suspend fun toggleArtistBookmark(artist: ArtistEntity) {
        val now = LocalDateTime.now()
        // As with albums, the prior state comes from the passed entity, and the new state is its
        // opposite.
        val isBookmarked = artist.bookmarkedAt != null
        val userId = UserSessionManager.getCurrentUserId()
        val isLoggedIn = UserSessionManager.isSignedIn()

        // Step 1: Update local DB immediately
        val updatedArtist =
            if (isBookmarked) {
                artist.copy(bookmarkedAt = null)
            } else {
                artist.copy(bookmarkedAt = now)
            }
        // The artist row is written before either remote step and is not reverted if they fail.
        database.query { update(updatedArtist) }

        // Step 2: Sync to Supabase (only if user is logged in)
        if (isLoggedIn && userId != null) {
            withContext(Dispatchers.IO) {
                try {
                    // The remote call is chosen from the prior state: unbookmark when the artist
                    // was bookmarked, bookmark otherwise.
                    if (isBookmarked) {
                        // Remove bookmark from Supabase
                        Timber.tag("BookmarksRepository").d("🗑️ Unbookmarking artist in Supabase: ${artist.id}")
                        supabaseService.unbookmarkArtist(userId, artist.id)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Artist unbookmarked in Supabase: ${artist.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to unbookmark artist in Supabase: ${artist.id}")
                            }
                    } else {
                        // Add bookmark to Supabase
                        val supabaseArtist =
                            SupabaseArtistBookmark(
                                userId = userId,
                                artistId = artist.id,
                                name = artist.name,
                                thumbnailUrl = artist.thumbnailUrl,
                            )
                        Timber.tag("BookmarksRepository").d("➕ Bookmarking artist in Supabase: ${artist.id}")
                        // The remote artist record carries only the id, name and thumbnail from
                        // the entity.
                        supabaseService.bookmarkArtist(supabaseArtist)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Artist bookmarked in Supabase: ${artist.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to bookmark artist in Supabase: ${artist.id}")
                            }
                    }
                } catch (e: Exception) {
                    // Thrown exceptions are logged here and never rethrown, so the toggle always
                    // completes for the caller.
                    Timber.tag("BookmarksRepository").e(e, "❌ Exception during Supabase sync for artist: ${artist.id}")
                }
            }
        } else {
            Timber.tag("BookmarksRepository").d("⚠️ Skipping Supabase sync (not logged in or no userId)")
        }

        // Sync to YouTube if it has a channelId
        withContext(Dispatchers.IO) {
            try {
                // When the entity has no channelId, one is looked up by artist id. The result is
                // not written back to the entity, so later toggles repeat the lookup.
                val channelId = artist.channelId ?: YouTube.getChannelId(artist.id)
                channelId?.let {
                    // Subscribes when the artist becomes bookmarked and unsubscribes when the
                    // bookmark is removed. If no channel id is found, the subscribe call is
                    // skipped.
                    YouTube.subscribeChannel(it, !isBookmarked)
                }
            } catch (e: Exception) {
                // A failed lookup or subscription is only logged as a warning.
                Timber.tag("BookmarksRepository").w(e, "Failed to sync artist subscription to YouTube")
            }
        }
    }

    /**
     * Sync playlist/user bookmark toggle
     */
    suspend fun togglePlaylistBookmark(playlist: PlaylistEntity) {
        val now = LocalDateTime.now()
        // The prior state is read from the passed playlist, and the stored timestamp is set to
        // null or to now.
        val isBookmarked = playlist.bookmarkedAt != null
        val userId = UserSessionManager.getCurrentUserId()
        val isLoggedIn = UserSessionManager.isSignedIn()

        Timber.tag("BookmarksRepository").d("🔖 togglePlaylistBookmark: playlistId=${playlist.id}, name=${playlist.name}, isBookmarked=$isBookmarked, isLoggedIn=$isLoggedIn, userId=$userId")

        // Step 1: Update local DB immediately
        val updatedPlaylist =
            if (isBookmarked) {
                playlist.copy(bookmarkedAt = null)
            } else {
                playlist.copy(bookmarkedAt = now)
            }
        // The local playlist row is updated before any remote work and is kept even if Supabase or
        // YouTube fails.
        database.query { update(updatedPlaylist) }
        Timber.tag("BookmarksRepository").d("✅ Local DB updated for playlist: ${playlist.id}")

        // Step 2: Sync to Supabase (only if user is logged in)
        if (isLoggedIn && userId != null) {
            withContext(Dispatchers.IO) {
                try {
                    // A previously bookmarked playlist is removed remotely by user id and playlist
                    // id, and any other playlist is added.
                    if (isBookmarked) {
                        // Remove bookmark from Supabase
                        Timber.tag("BookmarksRepository").d("🗑️ Unbookmarking playlist in Supabase: ${playlist.id}")
                        supabaseService.unbookmarkPlaylist(userId, playlist.id)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Playlist unbookmarked in Supabase: ${playlist.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to unbookmark playlist in Supabase: ${playlist.id}")
                            }
                    } else {
                        // Add bookmark to Supabase
                        val supabasePlaylist =
                            SupabasePlaylistBookmark(
                                userId = userId,
                                playlistId = playlist.id,
                                playlistName = playlist.name,
                                playlistThumbnail = null,
                                browseId = playlist.browseId,
                            )
                        // The remote playlist record is always sent with a null thumbnail, and
                        // browseId is passed through as it is, which may be null.
                        Timber.tag("BookmarksRepository").d("➕ Bookmarking playlist in Supabase: ${playlist.id}")
                        supabaseService.bookmarkPlaylist(supabasePlaylist)
                            .onSuccess {
                                Timber.tag("BookmarksRepository").d("✅ Playlist bookmarked in Supabase: ${playlist.id}")
                            }
                            .onFailure {
                                Timber.tag("BookmarksRepository").e(it, "❌ Failed to bookmark playlist in Supabase: ${playlist.id}")
                            }
                    }
                } catch (e: Exception) {
                    // Thrown service exceptions stop only the Supabase step; the YouTube step
                    // below still runs.
                    Timber.tag("BookmarksRepository").e(e, "❌ Exception during Supabase sync for playlist: ${playlist.id}")
                }
            }
        } else {
            Timber.tag("BookmarksRepository").d("⚠️ Skipping Supabase sync (not logged in or no userId)")
        }

        // Sync to YouTube if it has a browseId
        withContext(Dispatchers.IO) {
            try {
                // YouTube uses browseId rather than the local playlist id, and a playlist without
                // one is skipped. The like flag is the new bookmark state.
                playlist.browseId?.let { browseId ->
                    YouTube.likePlaylist(browseId, !isBookmarked)
                    Timber.tag("BookmarksRepository").d("✅ YouTube playlist synced: ${playlist.browseId}")
                }
            } catch (e: Exception) {
                // As in the other toggles, a YouTube failure is only a warning, and the method
                // returns normally.
                Timber.tag("BookmarksRepository").w(e, "Failed to sync playlist bookmark to YouTube")
            }
        }
    }
}
