/*
 * Backs the library playlists screen: it exposes the database's playlists as a StateFlow, ordered
 * by a sort type and direction read from DataStore preferences, plus a top-size preference as a
 * flow of strings. On creation it logs how many playlists the repository holds. When a user is
 * signed in, it also pulls playlists from Supabase and logs the result. The sync methods and
 * allPlaylists share no state in this class, so synced rows reach the UI only through the database
 * flow.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.constants.PlaylistSortDescendingKey
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.constants.PlaylistSortTypeKey
import com.jalvedex.android.constants.TopSize
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.utils.SyncUtils
import com.jalvedex.android.utils.getDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * The context and database parameters are used only by the property initializers, so they are not
 * kept as fields.
 */
@HiltViewModel class LibraryPlaylistsViewModel @Inject constructor(@ApplicationContext context: Context, database: MusicDatabase, private val syncUtils: SyncUtils, private val playlistRepository: PlaylistRepository) : ViewModel() {

    init {
        val _tag = "LibPlaylistsVM"
        // Timber.tag applies only to the next log call on the current thread, which is why every
        // log call in this class is preceded by its own tag call.
        Timber.tag(_tag)
        Timber.d("🚀 LibraryPlaylistsViewModel initialized")

        // This runs off the main thread and is cancelled with viewModelScope; the flows below do
        // not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            val isLoggedIn = com.jalvedex.android.sync.UserSessionManager.isSignedIn()
            val userId = com.jalvedex.android.sync.UserSessionManager.getCurrentUserId()
            Timber.tag(_tag)
            Timber.d("🔍 Checking login status - isLoggedIn: $isLoggedIn, userId: $userId")

            // Check local playlists
            try {
                // first() takes a single snapshot of the repository flow instead of collecting it.
                // A failed read is caught, so the sync step still runs.
                val localPlaylists = playlistRepository.observePlaylists().first()
                Timber.tag(_tag)
                Timber.d("📊 Local user playlists count: ${localPlaylists.size}")
                if (localPlaylists.isNotEmpty()) {
                    Timber.tag(_tag)
                    val names = localPlaylists.map { it.name }
                    Timber.d("📋 Local playlist names: ${names.joinToString()}")
                }
            } catch (e: Exception) {
                Timber.tag(_tag)
                Timber.w(e, "Failed to check local playlists")
            }

            // The remote pull needs both a signed-in state and a non-null user id; otherwise it is
            // skipped and only logged.
            if (isLoggedIn && userId != null) {
                try {
                    Timber.tag(_tag)
                    Timber.d("📥 Logged-in user detected (uid: $userId) - syncing playlists from Supabase...")
                    // Failure comes back as a Result, while the outer catch covers anything thrown
                    // outside it.
                    val syncResult = playlistRepository.syncFromSupabase()
                    val error = syncResult.exceptionOrNull()
                    if (error != null) {
                        Timber.tag(_tag)
                        Timber.e(error, "❌ Failed to sync playlists from Supabase: ${error.message}")
                    } else {
                        // error is null on this branch, so getOrThrow returns the count rather
                        // than throwing.
                        val count = syncResult.getOrThrow()
                        Timber.tag(_tag)
                        Timber.d("✅ Synced $count playlists from Supabase to local DB")

                        // Check local playlists after sync
                        val playlists = playlistRepository.observePlaylists().first()
                        Timber.tag(_tag)
                        Timber.d("📊 User playlists after sync: ${playlists.size}")
                        if (playlists.isNotEmpty()) {
                            Timber.tag(_tag)
                            val names = playlists.map { it.name }
                            Timber.d("📋 Playlist names after sync: ${names.joinToString()}")
                        }
                    }
                } catch (e: Exception) {
                    Timber.tag(_tag)
                    Timber.e(e, "❌ Exception syncing playlists from Supabase: ${e.message}")
                }
            } else {
                Timber.tag(_tag)
                Timber.d("ℹ️ User not logged in to Firebase Auth - skipping Supabase sync")
            }
        }
    }

    /**
     * Falls back to "50" when TopSize is unset; distinctUntilChanged drops repeats caused by
     * writes to other preferences.
     */
    val topValue: Flow<String> = context.getDataStore().data.map{it.get(TopSize)?:"50"}.distinctUntilChanged()
    /**
     * A missing or unrecognised sort name becomes CREATE_DATE: a stored name matching no
     * PlaylistSortType makes valueOf throw IllegalArgumentException, which is caught. A missing
     * direction defaults to descending (true).
     */
    val allPlaylists: StateFlow<List<Playlist>> = context.getDataStore().data.onStart{
        Timber.tag("LibPlaylistsVM")
        Timber.d("🚀 DataStore Flow started")
    }.map{Pair(it[PlaylistSortTypeKey]?.let{n->try{PlaylistSortType.valueOf(n)}catch(e:IllegalArgumentException){PlaylistSortType.CREATE_DATE}}?:PlaylistSortType.CREATE_DATE,it[PlaylistSortDescendingKey]?:true)}.distinctUntilChanged().onEach{
        Timber.tag("LibPlaylistsVM")
        Timber.d("🔄 DataStore changed - sortType: ${it.first}, descending: ${it.second}")
    }.transformLatest{
        Timber.tag("LibPlaylistsVM")
        Timber.d("🔄 allPlaylists Flow triggered - sortType: ${it.first}, descending: ${it.second}")
        // transformLatest cancels the previous query whenever the (sortType, descending) pair
        // changes, so only the newest ordering emits.
        emitAll(database.allPlaylists(it.first,it.second).onStart{
            Timber.tag("LibPlaylistsVM")
            Timber.d("📥 database.allPlaylists Flow started")
            // An empty list is emitted before each query's rows, so the list briefly clears on
            // every sort change.
            emit(emptyList<Playlist>())
        }.onEach{
            Timber.tag("LibPlaylistsVM")
            Timber.d("📥 database.allPlaylists emitted: ${it.size} playlists")
            if(it.isNotEmpty()){
                Timber.tag("LibPlaylistsVM")
                // Logs at most ten names and appends "..." when there are more.
                Timber.d("📋 Playlist names: ${it.take(10).map{p->p.playlist.name}.joinToString()}${if(it.size>10)"..." else ""}")
            }
        })
    }.onStart{
        // stateIn with SharingStarted.Eagerly starts collecting as soon as the ViewModel is built,
        // not when the UI subscribes, so this fires at creation; the initial value is an empty
        // list.
        Timber.tag("LibPlaylistsVM")
        Timber.d("🚀 allPlaylists Flow STARTED - will emit when collected")
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Launches syncUtils.sync on the IO dispatcher and returns at once, reporting nothing back to
     * the caller.
     */
    fun sync(){viewModelScope.launch(Dispatchers.IO){syncUtils.sync()}}

    fun syncFromSupabase() {
        viewModelScope.launch(Dispatchers.IO) {
            val _tag = "LibPlaylistsVM"
            // Unlike init, only isSignedIn is checked here, not the user id; when the user is
            // signed out, the call does nothing.
            if (!com.jalvedex.android.sync.UserSessionManager.isSignedIn()) return@launch
            Timber.tag(_tag)
            Timber.d("🔄 Manual sync triggered from UI")
            // The outcome is only logged; new playlists reach the UI through allPlaylists if the
            // database changes.
            playlistRepository.syncFromSupabase()
                .onSuccess { count ->
                    Timber.tag(_tag)
                    Timber.d("✅ Manual sync completed: $count playlists")
                }
                .onFailure { e ->
                    Timber.tag(_tag)
                    Timber.e(e, "❌ Manual sync failed")
                }
        }
    }
}
