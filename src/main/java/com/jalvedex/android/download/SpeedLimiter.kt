/*
 * Keeps thread-safe counters for a rate window, a running byte total and the last sample, each an
 * AtomicLong whose time fields start at construction time.
 */
package com.jalvedex.android.download

import java.util.concurrent.atomic.AtomicLong

class SpeedLimiter(maxBytesPerSecond: Long = 0) {

    private val windowStartedAt = AtomicLong(System.currentTimeMillis())
    private val windowBytes = AtomicLong(0)
    private val totalBytes = AtomicLong(0)
    private val lastSampleAt = AtomicLong(System.currentTimeMillis())
    private val lastSampleBytes = AtomicLong(0)

    companion object
}
