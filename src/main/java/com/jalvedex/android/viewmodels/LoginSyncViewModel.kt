/*
 * Runs a one-time sync of the user's data through SyncManager after login and exposes its progress
 * and outcome as two state flows for the UI. syncAfterLogin raises the syncing flag and clears any
 * old result before it starts the sync. The callback passed to syncAllUserData stores the result
 * and lowers the flag. clearSyncResult lets the UI reset the result once it has been shown.
 */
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
import androidx.lifecycle.viewModelScope
import timber.log.Timber

class LoginSyncViewModel @Inject constructor(
    application: Application,
    private val syncManager: SyncManager
) : AndroidViewModel(application) {
    
    /**
     * Becomes true when syncAfterLogin starts, and goes back to false in the callback or in the
     * catch block.
     */
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()
    
    /**
     * Null means there is no result yet: before any sync, while a sync is running, or after
     * clearSyncResult.
     */
    private val _syncResult = MutableStateFlow<Result<SyncResult>?>(null)
    val syncResult: StateFlow<Result<SyncResult>?> = _syncResult.asStateFlow()
    
    fun syncAfterLogin() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Setting both values before the sync starts keeps observers from showing a stale
                // result during a new run.
                _isSyncing.value = true
                _syncResult.value = null
                
                // The logger is tagged first, then the message is written
                Timber.tag("LoginSyncViewModel").d("Starting sync after login")
                
                // The callback, not this call's return, ends the syncing state.
                syncManager.syncAllUserData(viewModelScope) { result ->
                    _syncResult.value = result
                    _isSyncing.value = false
                    
                    result.onSuccess { syncResult ->
                        Timber.tag("LoginSyncViewModel").d(
                            "Sync complete: ${syncResult.likedSongsCount} likes, " +
                            "${syncResult.playlistsCount} playlists, " +
                            "${syncResult.cachedDownloadsCount} cached downloads")
                    }.onFailure { error ->
                        Timber.tag("LoginSyncViewModel").e(error, "Sync failed after login")
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while starting the sync becomes a failure result, the same
                // shape a failed callback produces.
                Timber.tag("LoginSyncViewModel").e(e, "Error triggering sync after login")
                _syncResult.value = Result.failure(e)
                _isSyncing.value = false
            }
        }
    }
    
    /**
     * Leaves isSyncing unchanged.
     */
    fun clearSyncResult() {
        _syncResult.value = null
    }
}
