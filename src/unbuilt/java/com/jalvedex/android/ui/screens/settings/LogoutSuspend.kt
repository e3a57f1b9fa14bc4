/*
 * Performs a full logout in one suspend call. When a Firebase session exists, it clears likes,
 * deletes every local playlist, signs out and cancels periodic sync. It then blanks the YouTube
 * account fields through the supplied callbacks, wipes shared preferences and the cache directory,
 * stops playback and MusicService, and finally restarts the app on the main thread. The cache,
 * player and service steps catch their own errors, so logout continues past them. A failure
 * anywhere else skips the remaining steps and falls back to RestartAppFallback.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import androidx.navigation.NavController
import com.jalvedex.android.App
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.sync.SyncManager
import com.jalvedex.android.sync.SyncManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Logs out of Firebase and YouTube, clears app data and restarts the app.
 */
class LogoutSuspend(
    private val context: Context,
    private val isFirebaseLoggedIn: Boolean,
    private val authService: AuthService,
    private val onInnerTubeCookieChange: (String) -> Unit,
    private val onAccountNameChange: (String) -> Unit,
    private val onAccountEmailChange: (String) -> Unit,
    private val onAccountChannelHandleChange: (String) -> Unit,
    private val onVisitorDataChange: (String) -> Unit,
    private val onDataSyncIdChange: (String) -> Unit,
    private val navController: NavController
) {

    suspend fun run() {
        try {
            Timber.tag("AccountSettings").d("🔄 Starting logout process...")

            // Repositories are taken from the application-level Hilt entry point rather than
            // passed in through the constructor.
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                SyncManagerEntryPoint::class.java
            )

            // Clear Firebase data
            if (isFirebaseLoggedIn) {
                Timber.tag("AccountSettings").d("Clearing Firebase user data...")
                entryPoint.likesRepository.clearUserData()

                // Deletes playlists one id at a time through the repository, using its DAO only to
                // list them; an empty list deletes nothing.
                entryPoint.playlistRepository.run { playlistDao.getAllPlaylists().forEach { deletePlaylist(it.playlistId) } }

                // Sign out from Firebase
                authService.signOut()
                Timber.tag("AccountSettings").d("Signed out from Firebase")

                // Cancel SyncManager
                val syncManager = SyncManager(
                    context = context,
                    likesRepository = entryPoint.likesRepository,
                    playlistRepository = entryPoint.playlistRepository,
                    cachedDownloadsRepository = entryPoint.cachedDownloadsRepository,
                    bookmarksRepository = entryPoint.bookmarksRepository,
                    supabaseMigrationService = entryPoint.supabaseMigrationService
                )
                syncManager.cancelPeriodicSync()
            }

            // Each callback receives an empty string, so the cookie, name, email, handle, visitor
            // data and sync id are blanked whether or not Firebase was logged in.
            Timber.tag("AccountSettings").d("Clearing YouTube account data...")
            // Clear YouTube account data
            onInnerTubeCookieChange("")
            onAccountNameChange("")
            onAccountEmailChange("")
            onAccountChannelHandleChange("")
            onVisitorDataChange("")
            onDataSyncIdChange("")
            App.forgetAccount(context)

            // Reset stored login state
            val prefs = context.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)
            prefs.edit()
                .putBoolean("login_skipped", false)
                .apply()

            // Clear app preferences
            Timber.tag("AccountSettings").d("🧹 Clearing all app data...")
            prefs.edit().clear().apply()

            // Clear application cache directory
            try {
                val cacheDir = context.cacheDir
                if (cacheDir.exists() && cacheDir.isDirectory) {
                    // Each direct child is deleted with File.delete, whose false result is
                    // ignored; a null from listFiles skips the loop.
                    cacheDir.listFiles()?.forEach { it.delete() }
                }
                Timber.tag("AccountSettings").d("✅ Cache cleared")
            } catch (e: Exception) {
                Timber.tag("AccountSettings").w(e, "⚠️ Could not clear cache")
            }

            // Stop player and clear all state (including automix)
            try {
                val playerConnection = PlayerConnection.getInstance()
                if (playerConnection != null) {
                    Timber.tag("AccountSettings").d("🛑 Stopping player and clearing all state...")

                    // Clear automix state
                    playerConnection.service.clearAutomix()

                    // Stop playback
                    playerConnection.player.stop()
                    // Media items are removed after stop, and playWhenReady is forced to false so
                    // nothing resumes before the service is stopped below.
                    playerConnection.player.clearMediaItems()
                    playerConnection.player.pause()
                    playerConnection.player.playWhenReady = false

                    // Suspends for 100 ms after the player calls before moving on to stop
                    // MusicService.
                    kotlinx.coroutines.delay(100)
                    Timber.tag("AccountSettings").d("✅ Player stopped, media items cleared, and automix cleared")
                } else {
                    Timber.tag("AccountSettings").w("⚠️ PlayerConnection instance is null")
                }
            } catch (e: Exception) {
                Timber.tag("AccountSettings").w(e, "⚠️ Could not stop player")
            }

            // Stop MusicService
            try {
                val musicServiceIntent = android.content.Intent(
                    context,
                    com.jalvedex.android.playback.MusicService::class.java
                )
                // Uses an explicit intent for MusicService; this runs only after the player steps
                // above.
                context.stopService(musicServiceIntent)
                Timber.tag("AccountSettings").d("✅ MusicService stopped and unbound")
            } catch (e: Exception) {
                Timber.tag("AccountSettings").w(e, "⚠️ Could not stop MusicService")
            }

            Timber.tag("AccountSettings").d("✅ All app data cleared, restarting app...")

            // Restart app on main thread
            withContext(Dispatchers.Main) {
                // RestartAppSuspend shows its toast and calls exitProcess, so on success this call
                // never returns. It runs on Main because it uses Toast and the NavController
                // there.
                RestartAppSuspend(context, navController).run()
            }

        } catch (e: Exception) {
            Timber.tag("AccountSettings").e(e, "❌ Error during logout")
            withContext(Dispatchers.Main) {
                // Reached when a step outside the inner try blocks throws, such as clearing
                // Firebase data or writing preferences. The fallback restarts at once, without a
                // toast or delay.
                RestartAppFallback(context, navController).run()
            }
        }
    }
}
