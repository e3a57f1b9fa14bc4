/*
 * Keeps the download missions in memory and on disk for the download service. At construction the
 * pending list is read from its store and each mission is given the manager's context and handler;
 * every later start, pause or removal is written back to the matching store. The lists are guarded
 * by the manager's monitor, and readers get a copy, so iterating never sees a concurrent add or
 * remove. A user pause clears a mission's enabled flag, which start and resume set again, and
 * shutdown pauses running missions and saves every pending one.
 */
package com.jalvedex.android.download

import android.content.Context
import android.os.Handler
import java.io.File

/**
 * The missions of DownloadManagerService: the pending ones (restored from PendingMissionStore at
 * start) and the finished list (FinishedMissionStore). Missions report to [handler] with the
 * service's message codes (0 running, 1 paused, 2 finished, 3 error); the service moves finished
 * missions from the pending list to the finished one. Callers lock on the manager while iterating.
 * The two directories are where new audio and video files go (app folders when null).
 */
class DownloadManager(
    val context: Context,
    val handler: Handler,
    audioDir: File?,
    videoDir: File?,
) {
    /**
     * With no directory given, files go to a Music folder under the app's external files
     * directory, or under internal files when getExternalFilesDir returns null.
     */
    val audioDirectory: File = audioDir ?: File(context.getExternalFilesDir(null) ?: context.filesDir, "Music")
    val videoDirectory: File = videoDir ?: File(context.getExternalFilesDir(null) ?: context.filesDir, "Movies")

    val finishedMissionsStore = FinishedMissionStore(context)

    /** Finished missions' store. */
    val storage: FinishedMissionStore get() = finishedMissionsStore
    val pendingMissionsStore = PendingMissionStore(context)

    val pendingMissions: ArrayList<DownloadMission> = pendingMissionsStore.loadPendingMissions()
    val finishedMissions: ArrayList<FinishedMission> = finishedMissionsStore.loadFinishedMissions()

    /** Every mission still in the pending list. */
    val downloadMissions: List<DownloadMission> get() = synchronized(this) { ArrayList(pendingMissions) }

    /**
     * Volatile, so a state written from one thread is seen by threads that read it later.
     */
    @Volatile var networkState = NetworkState.Unavailable

    /** Start idle pending missions again when the network comes back. */
    var autoResume = true

    /** Start only one pending mission at a time. */
    var sequentialQueue = false

    init {
        // Restored missions lack the runtime context and handler, so both are attached before any
        // of them can start.
        pendingMissions.forEach { attach(it) }
    }

    private fun attach(mission: DownloadMission) {
        // Only missing values are filled in, so a mission that already has a context or handler
        // keeps it.
        if (mission.context == null) mission.context = context
        if (mission.handler == null) mission.handler = handler
    }

    fun getMissions(): List<DownloadMission> = downloadMissions

    fun pendingMissions(): List<DownloadMission> = downloadMissions

    fun getRunningCount(): Int = downloadMissions.count { it.running }

    /** A mission counts as active while it runs or waits to run (not paused, failed or finished). */
    fun hasActiveMissions(): Boolean =
        downloadMissions.any { it.running || (!it.finished && !it.paused && !it.isFailed() && it.enabled) }

    /** Adds the mission, stores it as pending and starts it. */
    fun startMission(mission: DownloadMission) {
        attach(mission)
        synchronized(this) {
            // The membership check keeps a restarted mission from appearing twice in the pending
            // list.
            if (mission !in pendingMissions) pendingMissions.add(mission)
        }
        mission.enabled = true
        // The mission is saved before it starts, so the store already holds it while it runs.
        pendingMissionsStore.saveMission(mission)
        mission.start()
    }

    fun pauseMission(mission: DownloadMission) {
        mission.pause()
        pendingMissionsStore.saveMission(mission)
    }

    fun resumeMission(mission: DownloadMission) {
        attach(mission)
        mission.enabled = true
        // Resuming a running or finished mission only re-enables it, and unlike startMission
        // nothing is saved to the store here.
        if (!mission.running && !mission.finished) mission.start()
    }

    /** Stops the mission and forgets it; with [deleteFile] its file goes too. */
    fun removeMission(mission: Mission, deleteFile: Boolean) {
        // A pending mission is stopped before it leaves the list and its store; a finished one is
        // matched by timestamp, so every finished entry with that timestamp is removed.
        if (mission is DownloadMission) {
            mission.pause()
            synchronized(this) { pendingMissions.remove(mission) }
            pendingMissionsStore.deleteMission(mission)
        } else {
            synchronized(this) { finishedMissions.removeAll { it.timestamp == mission.timestamp } }
            storage.deleteMission(mission)
        }
        // The file is deleted only after the mission is forgotten; a mission without storage or
        // location has nothing to delete.
        if (deleteFile) mission.storage?.getLocation()?.delete()
    }

    /** The user's pause: the mission is no longer enabled, so no network change or restart resumes it. */
    fun pause(mission: DownloadMission) {
        mission.enabled = false
        pauseMission(mission)
    }

    fun resume(mission: DownloadMission) = resumeMission(mission)

    fun delete(mission: Mission, deleteFile: Boolean) = removeMission(mission, deleteFile)

    /**
     * Goes through pause rather than pauseMission, so these missions are also disabled and no
     * network change resumes them.
     */
    fun pauseAll() = downloadMissions.filter { it.running }.forEach { pause(it) }

    fun saveAllMissions() = downloadMissions.forEach { pendingMissionsStore.saveMission(it) }

    /** Pauses what runs and saves every pending mission, so a restart restores them. */
    fun shutdown() {
        // Unlike pauseAll, this keeps the missions enabled, so after a restore they still count as
        // waiting to run.
        downloadMissions.filter { it.running }.forEach { it.pause() }
        saveAllMissions()
    }
}
