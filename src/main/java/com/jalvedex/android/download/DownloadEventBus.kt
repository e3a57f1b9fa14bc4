/*
 * Publishes download state changes and byte progress as two hot SharedFlows that any number of
 * collectors can observe. Publishers call emitStateChange, or its wrappers updateState and
 * postState, which build a StateChangeEvent and push it without suspending. Collectors subscribe
 * to the read-only stateChanges and progressEvents views.
 */
package com.jalvedex.android.download

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Event bus for download state changes and progress updates.
 */
object DownloadEventBus {

    /**
     * With replay 0, a late subscriber sees only events emitted after it subscribes. The buffer of
     * 10 lets tryEmit succeed until 10 events are waiting on a slow collector.
     */
    private val _stateChanges = MutableSharedFlow<StateChangeEvent>(
        replay = 0,
        extraBufferCapacity = 10
    )
    val stateChanges: SharedFlow<StateChangeEvent> = _stateChanges.asSharedFlow()

    /**
     * Buffers up to 50 progress events before an emit fails, five times the state-change buffer.
     */
    private val _progressEvents = MutableSharedFlow<ProgressEvent>(
        replay = 0,
        extraBufferCapacity = 50
    )
    val progressEvents: SharedFlow<ProgressEvent> = _progressEvents.asSharedFlow()

    data class StateChangeEvent(
        val missionId: Long,
        val newState: DownloadState,
        val progress: Float = 0f,
        val errorMessage: String? = null
    )

    data class ProgressEvent(
        val missionId: Long,
        val downloadedBytes: Long,
        val totalBytes: Long,
        val progress: Float
    )

    enum class DownloadState {
        QUEUED,
        DOWNLOADING,
        PAUSED,
        FINISHED,
        ERROR,
        MERGING
    }

    fun emitStateChange(
        missionId: Long,
        newState: DownloadState,
        progress: Float = 0f,
        errorMessage: String? = null
    ) {
        // tryEmit never suspends. If a collector's buffer is full it returns false and the event
        // is dropped; with no collectors at all, the event is discarded.
        _stateChanges.tryEmit(
            StateChangeEvent(missionId, newState, progress, errorMessage)
        )
    }

    /** A state change from a mission, with its progress in percent. */
    fun updateState(missionId: Long, newState: DownloadState, progress: Float) =
        emitStateChange(missionId, newState, progress)

    /** A state change with an optional error message (finished, error). */
    fun postState(missionId: Long, newState: DownloadState, progress: Float, errorMessage: String? = null) =
        emitStateChange(missionId, newState, progress, errorMessage)
}
