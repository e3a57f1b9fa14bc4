/*
 * Syncs a user's album, artist and playlist bookmarks to three Supabase Postgrest tables and reads
 * them back. Each kind has the same three calls: an upsert keyed on user and item id, a delete
 * filtered on both ids, and a select filtered on user id that is decoded into the matching model
 * list. Every call switches to the IO dispatcher, logs the outcome, and turns any exception into a
 * failed Result, so callers inspect the Result instead of catching. The only state is the injected
 * client, and the calls need no particular order.
 */
package com.jalvedex.android.sync.supabase

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.github.jan.supabase.SupabaseClient
import timber.log.Timber
import io.github.jan.supabase.postgrest.from

/**
 * Supabase Bookmarks Service - handles bookmark sync to cloud
 */
@Singleton
class SupabaseBookmarksService @Inject constructor(
    private val supabase: SupabaseClient
) {
    // ==========================================
    // ALBUM BOOKMARKS
    // ==========================================
    
    /**
     * Bookmark an album
     */
    suspend fun bookmarkAlbum(bookmark: SupabaseAlbumBookmark): Result<Unit> = withContext(Dispatchers.IO) {
        // Network, Postgrest and serialization errors thrown inside this block all end up in the
        // catch below rather than reaching the caller.
        try {
            supabase.from("album_bookmarks").upsert(bookmark) {
                // Saving the same album twice for a user updates the existing row instead of
                // failing on a duplicate key; Postgrest needs these two column names to match a
                // unique key on the table.
                onConflict = "user_id,album_id"
            }
            Timber.tag(TAG).d("✅ Bookmarked album in Supabase: ${bookmark.albumId}")
            // The success value carries no data, so callers do not get the stored row back.
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to bookmark album: ${bookmark.albumId}")
            // The original exception is kept inside the Result so callers can tell what went
            // wrong.
            Result.failure(e)
        }
    }

    /**
     * Remove album bookmark
     */
    suspend fun unbookmarkAlbum(userId: String, albumId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The two eq filters are combined with AND, so only this user's row for this album is
            // removed; if no row matches, the delete removes nothing and still reports success.
            supabase.from("album_bookmarks").delete {
                filter {
                    eq("user_id", userId)
                    eq("album_id", albumId)
                }
            }
            Timber.tag(TAG).d("✅ Unbookmarked album in Supabase: $albumId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to unbookmark album: $albumId")
            Result.failure(e)
        }
    }

    /**
     * Get all album bookmarks for a user
     */
    suspend fun getUserAlbumBookmarks(userId: String): Result<List<SupabaseAlbumBookmark>> = withContext(Dispatchers.IO) {
        try {
            // Returns every bookmark row for the user and nothing else; a user with no bookmarks
            // gets an empty list, not a failure.
            val bookmarks = supabase.from("album_bookmarks").select {
                filter {
                    eq("user_id", userId)
                }
            }.decodeList<SupabaseAlbumBookmark>()
            Result.success(bookmarks)
        } catch (e: Exception) {
            // Unlike the write calls, this log line does not include the requested user id.
            Timber.tag(TAG).e(e, "❌ Failed to fetch user album bookmarks")
            Result.failure(e)
        }
    }

    // ==========================================
    // ARTIST BOOKMARKS
    // ==========================================
    
    /**
     * Bookmark an artist
     */
    suspend fun bookmarkArtist(bookmark: SupabaseArtistBookmark): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Works like the album upsert, but conflicts are matched on the artist id column.
            supabase.from("artist_bookmarks").upsert(bookmark) {
                onConflict = "user_id,artist_id"
            }
            Timber.tag(TAG).d("✅ Bookmarked artist in Supabase: ${bookmark.artistId}")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to bookmark artist: ${bookmark.artistId}")
            Result.failure(e)
        }
    }

    /**
     * Remove artist bookmark
     */
    suspend fun unbookmarkArtist(userId: String, artistId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Like the album delete, a missing row still returns success.
            supabase.from("artist_bookmarks").delete {
                filter {
                    eq("user_id", userId)
                    eq("artist_id", artistId)
                }
            }
            Timber.tag(TAG).d("✅ Unbookmarked artist in Supabase: $artistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to unbookmark artist: $artistId")
            Result.failure(e)
        }
    }

    /**
     * Get all artist bookmarks for a user
     */
    suspend fun getUserArtistBookmarks(userId: String): Result<List<SupabaseArtistBookmark>> = withContext(Dispatchers.IO) {
        try {
            // Like the album fetch, no rows gives an empty list.
            val bookmarks = supabase.from("artist_bookmarks").select {
                filter {
                    eq("user_id", userId)
                }
            }.decodeList<SupabaseArtistBookmark>()
            Result.success(bookmarks)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to fetch user artist bookmarks")
            Result.failure(e)
        }
    }

    // ==========================================
    // PLAYLIST BOOKMARKS
    // ==========================================
    
    /**
     * Bookmark a playlist
     */
    suspend fun bookmarkPlaylist(bookmark: SupabasePlaylistBookmark): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Upsert keyed on user and playlist id, so repeating a bookmark updates the row
            // instead of adding a second one.
            supabase.from("playlist_bookmarks").upsert(bookmark) {
                onConflict = "user_id,playlist_id"
            }
            Timber.tag(TAG).d("✅ Bookmarked playlist in Supabase: ${bookmark.playlistId}")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to bookmark playlist: ${bookmark.playlistId}")
            Result.failure(e)
        }
    }

    /**
     * Remove playlist bookmark
     */
    suspend fun unbookmarkPlaylist(userId: String, playlistId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Both filters must match, so other users' bookmarks of the same playlist are left
            // untouched.
            supabase.from("playlist_bookmarks").delete {
                filter {
                    eq("user_id", userId)
                    eq("playlist_id", playlistId)
                }
            }
            Timber.tag(TAG).d("✅ Unbookmarked playlist in Supabase: $playlistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to unbookmark playlist: $playlistId")
            Result.failure(e)
        }
    }

    /**
     * Get all playlist bookmarks for a user
     */
    suspend fun getUserPlaylistBookmarks(userId: String): Result<List<SupabasePlaylistBookmark>> = withContext(Dispatchers.IO) {
        try {
            // The playlist fetch is filtered only by user id and has no ordering or paging, so it
            // returns all of that user's rows.
            val bookmarks = supabase.from("playlist_bookmarks").select {
                filter {
                    eq("user_id", userId)
                }
            }.decodeList<SupabasePlaylistBookmark>()
            Result.success(bookmarks)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to fetch user playlist bookmarks")
            Result.failure(e)
        }
    }

    /**
     * All log lines in this class share one Timber tag, so every bookmark sync message can be
     * filtered under a single name.
     */
    companion object {
        private const val TAG = "SupabaseBookmarks"
    }
}
