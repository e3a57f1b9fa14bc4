/*
 * Runs a two-step account data migration, playlists first and then likes, using repositories
 * obtained from the application's Hilt entry point, and reports the outcome through toasts on the
 * main thread. The caller's isMigrating state is raised at the start and lowered again on the main
 * thread once a result or exception has been handled.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.jalvedex.android.sync.SyncManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun migrateAccountData(
    context: Context,
    isMigrating: MutableState<Boolean>,
) {
    isMigrating.value = true
    try {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            SyncManagerEntryPoint::class.java,
        )

        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Starting full migration...", Toast.LENGTH_SHORT).show()
        }

        val playlistRepo = entryPoint.playlistRepository()
        val playlistResult = playlistRepo.migrateFirestoreToSupabase()
        val likesRepo = entryPoint.likesRepository()
        // Runs after the playlist step whatever its result; only a thrown exception skips it.
        val likesResult = likesRepo.migrateLikedSongsToFollowedPlaylists()

        withContext(Dispatchers.Main) {
            // Branch order matters: both succeeding wins first, so playlists succeeding and likes
            // failing falls to the second branch.
            when {
                playlistResult.isSuccess && likesResult.isSuccess ->
                    Toast.makeText(context, "✅ Full migration successful!", Toast.LENGTH_SHORT).show()
                playlistResult.isSuccess ->
                    Toast.makeText(context, "⚠️ Playlists migrated, Likes failed", Toast.LENGTH_SHORT).show()
                likesResult.isSuccess ->
                    Toast.makeText(context, "⚠️ Likes migrated, Playlists failed", Toast.LENGTH_SHORT).show()
                else ->
                    Toast.makeText(context, "❌ Migration failed", Toast.LENGTH_SHORT).show()
            }
            isMigrating.value = false
        }
    } catch (e: Exception) {
        // Reached only when a call throws, not when a step returns a failed result.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            isMigrating.value = false
        }
    }
}
