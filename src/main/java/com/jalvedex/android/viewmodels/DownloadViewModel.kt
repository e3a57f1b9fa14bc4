/*
 * Binds to a download service, exposes its pending and finished missions as state flows, and
 * forwards pause, resume, delete and clear requests to the manager taken from the service binder.
 * After the connection arrives, the lists are read at once and then every second; each action also
 * refreshes right away. Until bindToService has connected, downloadManager is null, so actions and
 * refreshes skip the manager. onCleared stops the polling loop before unbinding.
 */
package com.jalvedex.android.viewmodels

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.download.DownloadManager
import com.jalvedex.android.download.DownloadManagerService
import com.jalvedex.android.download.DownloadMission
import com.jalvedex.android.download.FinishedMission
import com.jalvedex.android.download.Mission
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    application: Application,
    private val cachedDownloadsRepository: CachedDownloadsRepository
) : AndroidViewModel(application) {

    private var downloadManager: DownloadManager? = null
    private var serviceBinder: DownloadManagerService.DownloadManagerBinder? = null
    /**
     * Set only when bindService returns true, so unbindFromService calls unbindService only after
     * a binding was actually requested.
     */
    private var isServiceBindingAttempted = false // Track if we've bound to the service
    private var refreshJob: Job? = null

    private val _pendingDownloads = MutableStateFlow<List<DownloadMission>>(emptyList())
    val pendingDownloads: StateFlow<List<DownloadMission>> = _pendingDownloads

    private val _finishedDownloads = MutableStateFlow<List<FinishedMission>>(emptyList())
    val finishedDownloads: StateFlow<List<FinishedMission>> = _finishedDownloads

    private val _isServiceBound = MutableStateFlow(false)
    val isServiceBound: StateFlow<Boolean> = _isServiceBound

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type gives a null manager, yet _isServiceBound still turns true
            // below.
            serviceBinder = service as? DownloadManagerService.DownloadManagerBinder
            downloadManager = serviceBinder?.downloadManager
            _isServiceBound.value = true
            refreshDownloads()
            // Polling starts only once a manager may exist, so no loop runs before the first
            // connection.
            startAutoRefresh()
        }

        // The refresh loop is not cancelled here; it keeps ticking, but refreshDownloads does
        // nothing while the manager is null.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
            downloadManager = null
            _isServiceBound.value = false
        }
    }

    /**
     * Start auto-refresh for download progress
     */
    private fun startAutoRefresh() {
        // Cancelling any earlier loop keeps a repeated connection from running two loops at once.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (isActive) {
                // The first loop refresh comes one second after start; the immediate one is done
                // by onServiceConnected.
                delay(1000) // Refresh every second
                refreshDownloads()
            }
        }
    }

    /**
     * Stop auto-refresh
     */
    private fun stopAutoRefresh() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Bind to the DownloadManagerService.
     */
    fun bindToService(context: Context) {
        try {
            val intent = Intent(context, DownloadManagerService::class.java)
            val bindingSuccess = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            
            if (bindingSuccess) {
                isServiceBindingAttempted = true
            }
        } catch (e: Exception) {
            // Handle any exceptions during binding
            isServiceBindingAttempted = false
        }
    }

    /**
     * Clear all finished downloads.
     */
    fun clearFinishedDownloads() {
        // Snapshot the finished missions before clearing them
        val finishedMissions = downloadManager?.let { manager ->
            synchronized(manager) {
                // The copy is made under the manager lock so later iteration does not share the
                // live list; it is used outside the lock for the database cleanup.
                ArrayList(manager.finishedMissions)
            }
        } ?: emptyList()
        
        // Clean up database records outside of manager lock
        if (finishedMissions.isNotEmpty()) {
            // This coroutine runs on IO after the method returns, so database rows may be removed
            // after the storage records below are gone.
            viewModelScope.launch(Dispatchers.IO) {
                finishedMissions.forEach { mission ->
                    mission.songId?.let { songId ->
                        cachedDownloadsRepository.removeCachedDownload(songId)
                    }
                }
            }
        }
        
        // Storage deletion and clearing the list happen in one locked block, so no mission is
        // added between them and then cleared without its storage record being deleted.
        downloadManager?.let { manager ->
            synchronized(manager) {
                // Clear each finished mission from storage
                manager.finishedMissions.forEach { mission ->
                    manager.storage.deleteMission(mission)
                }
                manager.finishedMissions.clear()
            }
        }
        refreshDownloads()
    }

    /**
     * Delete a specific download.
     */
    fun deleteDownload(mission: Mission, deleteFile: Boolean = false) {
        // Clean up database record
        mission.songId?.let { songId ->
            viewModelScope.launch(Dispatchers.IO) {
                // The cached record is removed even when no manager is bound, since this does not
                // depend on downloadManager.
                cachedDownloadsRepository.removeCachedDownload(songId)
            }
        }
        
        // With no bound manager the mission itself is left untouched.
        downloadManager?.delete(mission, deleteFile)
        refreshDownloads()
    }

    override fun onCleared() {
        super.onCleared()
        // The loop is stopped before unbinding so it does not tick during teardown.
        stopAutoRefresh()
        unbindFromService(getApplication())
    }

    /**
     * Pause all downloads.
     */
    fun pauseAllDownloads() {
        downloadManager?.pauseAll()
        refreshDownloads()
    }

    /**
     * Pause a specific download.
     */
    fun pauseDownload(mission: DownloadMission) {
        downloadManager?.pause(mission)
        refreshDownloads()
    }

    /**
     * Refresh the lists of pending and finished downloads.
     */
    fun refreshDownloads() {
        // With no manager the flows keep their last lists rather than being emptied.
        downloadManager?.let { manager ->
            _pendingDownloads.value = manager.pendingMissions()
            // StateFlow skips an emission when the new list equals the old one element by element,
            // so an unchanged snapshot triggers no update.
            _finishedDownloads.value = synchronized(manager) {
                ArrayList(manager.finishedMissions)
            }
        }
    }

    /**
     * Resume all downloads.
     */
    fun resumeAllDownloads() {
        downloadManager?.let { manager ->
            synchronized(manager) {
                // Only missions neither running, failed nor finished are started; a paused mission
                // starts, while a failed one stays as it is.
                manager.downloadMissions.forEach { mission ->
                    if (!mission.running && !mission.isFailed() && !mission.finished) {
                        // Set context and handler before starting if missing
                        if (mission.context == null) {
                            // Missing context and handler are taken from the manager so start has
                            // what it needs.
                            mission.context = manager.context
                        }
                        if (mission.handler == null) {
                            mission.handler = manager.handler
                        }
                        mission.start()
                    }
                }
            }
        }
        // Refreshing after the lock is released keeps refreshDownloads from running inside the
        // locked block.
        refreshDownloads()
    }

    /**
     * Resume a specific download.
     */
    fun resumeDownload(mission: DownloadMission) {
        downloadManager?.resume(mission)
        refreshDownloads()
    }

    /**
     * Unbind from the DownloadManagerService.
     */
    fun unbindFromService(context: Context) {
        // Only try to unbind if we actually bound
        if (isServiceBindingAttempted) {
            try {
                context.unbindService(serviceConnection)
                // Every branch clears the flag, so repeated calls do nothing until bindToService
                // succeeds again.
                _isServiceBound.value = false
                isServiceBindingAttempted = false
            } catch (e: IllegalArgumentException) {
                // Service was not registered or already unbound, ignore this exception
                isServiceBindingAttempted = false
            } catch (e: Exception) {
                // Handle any other exceptions during unbinding
                isServiceBindingAttempted = false
            }
        }
        // If we never bound, we don't need to do anything
    }
}
