/*
 * Holds counters for a download session: bytes downloaded and peak, current and average speeds in
 * AtomicLongs, plus a list of recent measurements. The session start time is fixed at
 * construction. BandwidthStats is a snapshot type whose fields all default to zero.
 */
package com.jalvedex.android.download

import java.util.concurrent.atomic.AtomicLong

class BandwidthMonitor {
    
    companion object
    
    private val sessionStartTime = System.currentTimeMillis()
    private val totalBytesDownloaded = AtomicLong(0)
    private val peakSpeed = AtomicLong(0)
    private val currentSpeed = AtomicLong(0)
    private val averageSpeed = AtomicLong(0)
    private val recentMeasurements = mutableListOf<Long>()
    
    data class BandwidthStats(
        val currentSpeed: Long = 0L,
        val averageSpeed: Long = 0L,
        val peakSpeed: Long = 0L,
        val totalDownloaded: Long = 0L,
        val sessionDuration: Long = 0L,
        val activeConnections: Int = 0
    )
}
