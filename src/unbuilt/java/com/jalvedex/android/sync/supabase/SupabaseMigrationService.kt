package com.jalvedex.android.sync.supabase

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService
import com.jalvedex.android.sync.firestore.FirestoreLikesService
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import unnamed.a83
import unnamed.am3
import unnamed.bk1
import unnamed.cu3
import unnamed.dn4
import unnamed.du3
import unnamed.g83
import unnamed.gd4
import unnamed.jp1
import unnamed.k83
import unnamed.pl4
import unnamed.qx4
import unnamed.r84
import unnamed.wp1

/**
 * Copies one user's likes, playlists and cached downloads from Firestore to Supabase once, then
 * records that in user_activity.
 */
@Singleton
class SupabaseMigrationService @Inject constructor(
    private val supabase: r84,
    private val firestoreLikes: FirestoreLikesService,
    private val firestorePlaylist: com.jalvedex.android.sync.firestore.FirestorePlaylistService,
    private val firestoreCachedDownloads: com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService,
    private val supabaseLikes: SupabaseLikesService,
    private val supabasePlaylist: SupabasePlaylistService,
    private val supabaseCachedDownloads: SupabaseCachedDownloadsService
) {

    /**
     * Turns epoch milliseconds into an ISO-8601 UTC string, for example 0 becomes
     * "1970-01-01T00:00:00Z". Null stays null, and a value outside Instant's range gives null
     * instead of throwing.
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
        // The Supabase and Firestore calls run on the IO dispatcher, so callers may invoke this
        // from the main thread.
        withContext(Dispatchers.IO) {
            try {
                // Read the user's row from user_activity
                val selectTable = qx4.L(supabase, "user_activity")
                val selectRequest = du3(((selectTable.a() as g83).config as a83).f)
                val selectParams = selectRequest.a()
                // Adds to any existing user_id filter instead of replacing it. "eq." is the
                // PostgREST equality operator.
                selectParams["user_id"] = (selectParams["user_id"] ?: emptyList()) + listOf("eq.$userId")
                selectRequest.a()["select"] = listOf("*")
                val selectQuery = cu3(
                    selectRequest.b, dn4.a(selectRequest.a()), selectTable.c, selectRequest.d.build()
                )
                val selectResult = am3.a.a(selectTable.a(), selectTable.b, selectQuery) as k83
                // Only the first matching row is used. If no row matches, activity is null.
                val activity = ((selectResult.c() as g83).g.k(
                    typeOf<List<SupabaseUserActivity>>(), selectResult.b()
                ) as List<SupabaseUserActivity>).firstOrNull()
                // Only a row whose is_migrated is true skips the work; a missing row or a false
                // flag both lead to a full migration.
                if (activity?.is_migrated == true) {
                    gd4.a.k("SupabaseMigration")
                    gd4.a.a("✅ User $userId already migrated. Skipping.")
                    return@withContext
                }

                gd4.a.k("SupabaseMigration")
                gd4.a.a("🚀 Starting migration for user $userId from Firestore to Supabase...")

                // 1. Migrate Likes
                firestoreLikes.getAllLikedSongsWithMetadata(userId).fold(
                    onSuccess = { likes ->
                        if (likes.isNotEmpty()) {
                            // An empty likes list is skipped, so no bulk insert is sent for zero
                            // rows.
                            val sbLikes = likes.map { l ->
                                SupabaseLike(userId, l.songId, l.title, l.source, l.thumbnailUrl, l.addedAt.epochToIso())
                            }
                            supabaseLikes.bulkAddLikes(sbLikes)
                            gd4.a.k("SupabaseMigration")
                            gd4.a.a("✅ Migrated ${likes.size} likes")
                        }
                    },
                    onFailure = { error ->
                        gd4.a.k("SupabaseMigration")
                        gd4.a.c(error, "❌ Failed to fetch likes from Firestore")
                    }
                )

                // 2. Migrate Playlists
                firestorePlaylist.getAllPlaylists(userId).fold(
                    onSuccess = { playlists ->
                        playlists.forEach { playlist ->
                            supabasePlaylist.createPlaylist(userId, playlist.playlistId, playlist.name)
                            // The playlist row is created before its songs are fetched, so a
                            // failed song fetch leaves an empty playlist behind. It does not stop
                            // the remaining playlists.
                            firestorePlaylist.getPlaylistSongs(userId, playlist.playlistId).fold(
                                onSuccess = { songs ->
                                    if (songs.isNotEmpty()) {
                                        // Songs keep the Firestore playlist id, so they attach to
                                        // the playlist created just above.
                                        val sbSongs = songs.map {
                                            SupabasePlaylistSong(
                                                playlist.playlistId, it.songId, it.title, it.source,
                                                it.addedAt.epochToIso()
                                            )
                                        }
                                        supabasePlaylist.addSongsToPlaylist(playlist.playlistId, sbSongs)
                                    }
                                },
                                onFailure = { error ->
                                    gd4.a.k("SupabaseMigration")
                                    gd4.a.c(error, "❌ Failed to fetch songs for playlist ${playlist.playlistId}")
                                }
                            )
                        }
                        gd4.a.k("SupabaseMigration")
                        gd4.a.a("✅ Migrated ${playlists.size} playlists")
                    },
                    onFailure = { error ->
                        gd4.a.k("SupabaseMigration")
                        gd4.a.c(error, "❌ Failed to fetch playlists from Firestore")
                    }
                )

                // 3. Migrate Cached Downloads
                firestoreCachedDownloads.getAllCachedDownloadsWithMetadata(userId).fold(
                    onSuccess = { downloads ->
                        downloads.forEach { download ->
                            supabaseCachedDownloads.addCachedDownload(
                                userId, download.songId, download.title, download.source,
                                download.thumbnailUrl, download.cachedAt.epochToIso()
                            )
                        }
                        gd4.a.k("SupabaseMigration")
                        gd4.a.a("✅ Migrated ${downloads.size} cached downloads")
                    },
                    onFailure = { error ->
                        gd4.a.k("SupabaseMigration")
                        gd4.a.c(error, "❌ Failed to fetch cached downloads from Firestore")
                    }
                )

                // 4. Update migratory flag
                val updated = activity?.copy(is_migrated = true)
                    ?: SupabaseUserActivity(userId, "logged_in", is_migrated = true)
                // This line is only reached after all three steps have run. A fetch failure inside
                // a step is logged rather than thrown, so the flag is still set and that step is
                // not retried on later calls.
                val upsertTable = qx4.L(supabase, "user_activity")
                val rows = listOf(updated)
                val upsertRequest = pl4(((upsertTable.a() as g83).config as a83).f)
                upsertRequest.f()
                val encoded = (upsertTable.a() as g83).g.l(typeOf<List<SupabaseUserActivity>>(), rows)
                val body = wp1.c(jp1.d.a(JsonElement.serializer(), encoded) as JsonElement)
                // Send every column present in the encoded rows
                val columns = body.map { wp1.d(it).keys }.flatten().distinct()
                // If the encoded rows have no keys, the columns parameter is left out rather than
                // sent empty.
                if (columns.isNotEmpty()) {
                    upsertRequest.a()["columns"] = listOf(columns.joinToString(","))
                }
                upsertRequest.e()?.let { upsertRequest.a()["on_conflict"] = listOf(it) }
                val upsertQuery = bk1(
                    true, upsertRequest.b, upsertRequest.e, body, dn4.a(upsertRequest.a()),
                    upsertTable.c, upsertRequest.d.build()
                )
                am3.a.a(upsertTable.a(), upsertTable.b, upsertQuery)
                gd4.a.k("SupabaseMigration")
                gd4.a.a("✅ Migration completed and flag set for $userId")

            } catch (e: Exception) {
                // Any exception lands here before the flag is written, so the next call repeats
                // every step, including the ones that already succeeded.
                gd4.a.k("SupabaseMigration")
                gd4.a.c(e, "❌ Critical error during migration for $userId")
            }
        }
    }
}
