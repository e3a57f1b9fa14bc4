/*
 * Represents a completed download for the finished list and its store. The snapshot constructor
 * copies a DownloadMission's url (or its first url), length, timestamp, storage, song id and file.
 * The getters always report full progress, not running and finished.
 */
package com.jalvedex.android.download

/**
 * A download that has completed: what FinishedMissionStore keeps and the finished list shows.
 * Built empty when read back from the store, or from the DownloadMission that just finished.
 */
class FinishedMission() : Mission() {

    constructor(mission: DownloadMission) : this() {
        url = mission.url ?: mission.urls.firstOrNull()
        length = mission.length
        timestamp = mission.timestamp
        storage = mission.storage
        songId = mission.songId
        file = mission.file
    }

    override val size: Long get() = length

    override val isRunning: Boolean get() = false

    override fun getProgress(): Float = 100f

    override val isFinished: Boolean get() = true

    companion object {
        private const val serialVersionUID = 1L
    }
}
