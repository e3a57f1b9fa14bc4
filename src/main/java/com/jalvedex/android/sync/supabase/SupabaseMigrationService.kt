/*
 * Copies one user's likes, playlists with their songs, and cached downloads from the Firestore
 * services into the Supabase services, then marks the user as migrated. migrateIfNeeded reads the
 * user_activity row first and returns early when is_migrated is true. Otherwise it runs the three
 * stages in order and upserts the row with the flag set. A failed Firestore fetch is logged and
 * the next stage still runs. A download with no title uses its songId, no source becomes
 * "youtube", and no cachedAt becomes the current time. An exception thrown inside a stage skips
 * everything after it, including the flag, so a later call repeats every stage.
 */
package com.jalvedex.android.sync.supabase

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService
import com.jalvedex.android.sync.firestore.FirestoreLikesService
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import timber.log.Timber

@Singleton
class SupabaseMigrationService @Inject constructor(
    private val supabase: SupabaseClient,
    private val firestoreLikes: FirestoreLikesService,
    private val firestorePlaylist: com.jalvedex.android.sync.firestore.FirestorePlaylistService,
    private val firestoreCachedDownloads: com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService,
    private val supabaseLikes: SupabaseLikesService,
    private val supabasePlaylist: SupabasePlaylistService,
    private val supabaseCachedDownloads: SupabaseCachedDownloadsService
) {

    /**
     * Turns epoch milliseconds into an ISO-8601 UTC string, for example 1000 becomes
     * "1970-01-01T00:00:01Z". A null receiver gives null, and any exception during conversion also
     * gives null.
     */
    private fun Long?.epochToIso(): String? {
        if (this == null) return null
        return try {
            Instant.ofEpochMilli(this).toString()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun migrateIfNeeded(userId: String) {
        withContext(Dispatchers.IO) {
            try {
                // Read the user's row from user_activity
                val activity = supabase.from("user_activity")
                    .select { filter { eq("user_id", userId) } }
                    .decodeList<SupabaseUserActivity>().firstOrNull()
                // No row at all leaves activity null, which is treated as not yet migrated.
                if (activity?.is_migrated == true) {
                    Timber.tag("SupabaseMigration").d("✅ User $userId already migrated. Skipping.")
                    return@withContext
                }

                Timber.tag("SupabaseMigration").d("🚀 Starting migration for user $userId from Firestore to Supabase...")

                // 1. Migrate Likes
                firestoreLikes.getAllLikedSongsWithMetadata(userId).fold(
                    onSuccess = { likes ->
                        if (likes.isNotEmpty()) {
                            // Each like keeps its Firestore fields, and addedAt is converted to
                            // ISO text or null. All of them go to addLikes in a single call.
                            val sbLikes = likes.map { l ->
                                SupabaseLike(userId, l.songId, l.title, l.source, l.thumbnailUrl, l.addedAt.epochToIso())
                            }
                            supabaseLikes.addLikes(sbLikes)
                            Timber.tag("SupabaseMigration").d("✅ Migrated ${likes.size} likes")
                        }
                    },
                    onFailure = { error ->
                        Timber.tag("SupabaseMigration").e(error, "❌ Failed to fetch likes from Firestore")
                    }
                )

                // 2. Migrate Playlists
                firestorePlaylist.getAllPlaylists(userId).fold(
                    onSuccess = { playlists ->
                        playlists.forEach { playlist ->
                            supabasePlaylist.createPlaylist(userId, playlist.name, null, id = playlist.playlistId).getOrThrow()
                            // Songs are fetched only after createPlaylist succeeds. The Supabase
                            // playlist reuses the Firestore playlistId, so the songs below attach
                            // to it by that id.
                            firestorePlaylist.getPlaylistSongs(userId, playlist.playlistId).fold(
                                onSuccess = { songs ->
                                    if (songs.isNotEmpty()) {
                                        val sbSongs = songs.map {
                                            // The fourth field is always null here, while the
                                            // Firestore order value is carried over so the song
                                            // sequence is kept.
                                            SupabasePlaylistSong(
                                                playlist.playlistId, it.songId, it.title, null,
                                                it.addedAt.epochToIso(), it.order
                                            )
                                        }
                                        // getOrThrow turns a failed write into an exception. It
                                        // escapes both folds and reaches the outer catch, so later
                                        // playlists, downloads and the flag are skipped.
                                        supabasePlaylist.addSongsToPlaylist(playlist.playlistId, sbSongs).getOrThrow()
                                    }
                                },
                                onFailure = { error ->
                                    Timber.tag("SupabaseMigration").e(error, "❌ Failed to fetch songs for playlist ${playlist.playlistId}")
                                }
                            )
                        }
                        Timber.tag("SupabaseMigration").d("✅ Migrated ${playlists.size} playlists")
                    },
                    onFailure = { error ->
                        Timber.tag("SupabaseMigration").e(error, "❌ Failed to fetch playlists from Firestore")
                    }
                )

                // 3. Migrate Cached Downloads
                firestoreCachedDownloads.getAllCachedDownloadsWithMetadata(userId).fold(
                    onSuccess = { downloads ->
                        downloads.forEach { download ->
                            supabaseCachedDownloads.addCachedDownload(
                                userId, download.songId, download.title ?: download.songId, download.source ?: "youtube",
                                download.thumbnailUrl, download.cachedAt.epochToIso() ?: Instant.now().toString()
                            )
                        }
                        Timber.tag("SupabaseMigration").d("✅ Migrated ${downloads.size} cached downloads")
                    },
                    onFailure = { error ->
                        Timber.tag("SupabaseMigration").e(error, "❌ Failed to fetch cached downloads from Firestore")
                    }
                )

                // 4. Update migratory flag
                val updated = activity?.copy(is_migrated = true)
                    ?: SupabaseUserActivity(userId, "logged_in", is_migrated = true)
                // This is reached only when no stage threw. Without an existing row, a new one is
                // built with "logged_in" as its second field. onConflict on user_id makes the call
                // update the existing row instead of adding a second row for the user.
                supabase.from("user_activity").upsert(listOf(updated)) { onConflict = "user_id" }
                Timber.tag("SupabaseMigration").d("✅ Migration completed and flag set for $userId")

            } catch (e: Exception) {
                // Every exception is logged and swallowed, so the caller returns normally whether
                // or not migration finished. The flag stays unset after a failure.
                Timber.tag("SupabaseMigration").e(e, "❌ Critical error during migration for $userId")
            }
        }
    }
}
