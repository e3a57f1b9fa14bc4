package com.jalvedex.android.playback

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the pipeline overflow counters.
 */
object PipelineOverflowHandler {
    
    /**
     * The three counters are separate atomics, so a reader of all three never gets them as one
     * consistent set.
     */
    private val overflowCount = AtomicInteger(0)
    private val lastOverflowTime = AtomicLong(0L)
    private val totalOverflows = AtomicLong(0L)
    
    /**
     * Snapshot of the overflow counters.
     */
    data class OverflowStats(
        val totalOverflows: Long,
        val currentOverflowCount: Int
    )
}
