package com.jalvedex.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalvedex.android.sync.SyncManager
import com.jalvedex.android.sync.SyncResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.e84
import unnamed.gd4

class LoginSyncViewModel @Inject constructor(
    application: Application,
    private val syncManager: SyncManager
) : AndroidViewModel(application) {
    
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()
    
    /**
     * Null means no outcome yet: before any sync, while one runs, or after clearSyncResult.
     */
    private val _syncResult = MutableStateFlow<Result<SyncResult>?>(null)
    val syncResult: StateFlow<Result<SyncResult>?> = _syncResult.asStateFlow()
    
    fun syncAfterLogin() {
        e84.E(this).launch(Dispatchers.IO) {
            try {
                _isSyncing.value = true
                // Cleared before starting so observers never see an earlier outcome while
                // isSyncing is true.
                _syncResult.value = null
                
                // The logger is tagged first, then the message is written
                gd4.a.k("LoginSyncViewModel")
                gd4.a.a("Starting sync after login")
                
                // The result is stored before isSyncing turns false, so anyone reacting to false
                // already sees it.
                syncManager.syncAllUserData(e84.E(this@LoginSyncViewModel)) { result ->
                    _syncResult.value = result
                    _isSyncing.value = false
                    
                    result.onSuccess { syncResult ->
                        gd4.a.k("LoginSyncViewModel")
                        gd4.a.a(
                            "Sync complete: ${syncResult.likedSongsCount} likes, " +
                            "${syncResult.playlistsCount} playlists, " +
                            "${syncResult.cachedDownloadsCount} cached downloads")
                    }.onFailure { error ->
                        gd4.a.k("LoginSyncViewModel")
                        gd4.a.c(error, "Sync failed after login")
                    }
                }
            } catch (e: Exception) {
                gd4.a.k("LoginSyncViewModel")
                gd4.a.c(e, "Error triggering sync after login")
                // Only exceptions thrown while starting the sync land here; they follow the
                // callback's order.
                _syncResult.value = Result.failure(e)
                _isSyncing.value = false
            }
        }
    }
    
    fun clearSyncResult() {
        _syncResult.value = null
    }
}
