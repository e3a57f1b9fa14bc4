/*
 * Runs a batch of download missions with a concurrency limit. Items wait in a priority queue, and
 * processBatchQueue launches IO coroutines for them while fewer than maxConcurrent are pending,
 * joins those coroutines, then repeats until the queue is empty. Each processItem call starts its
 * mission through DownloadManager, polls until it finishes or reports an error, and records the
 * result. A failed mission is put back in the queue after a doubling delay until the retry limit
 * is reached.
 */
package com.jalvedex.android.download

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue

/**
 * Batch Download Manager
 * 
 * Features:
 * - Batch download coordination
 * - Queue management with priorities
 * - Retry with exponential backoff
 * - Concurrent limit enforcement
 */
class BatchDownloadManager(
    context: Context,
    private val downloadManager: DownloadManager
) {
    
    companion object {
        /**
         * A mission is re-queued while its retryCount is below this, so it gets at most three
         * retries after the first attempt.
         */
        private const val MAX_RETRY_COUNT = 3
        private const val RETRY_DELAY_BASE_MS = 1000L
    }
    
    // Priority levels for downloads
    enum class Priority(val value: Int) {
        LOW(1),
        NORMAL(2),
        HIGH(3),
        URGENT(4)
    }
    
    data class BatchStats(
        val total: Int,
        val queued: Int,
        val active: Int,
        val completed: Int,
        val failed: Int
    )

    data class BatchItem(
        val mission: DownloadMission,
        val priority: Priority = Priority.NORMAL,
        val retryCount: Int = 0,
        val addedTime: Long = System.currentTimeMillis()
    ) : Comparable<BatchItem> {
        override fun compareTo(other: BatchItem): Int {
            // Higher priority first, then older items first
            return if (this.priority.value != other.priority.value) {
                // Yields a negative number when this item has the higher priority, so it is polled
                // first: URGENT(4) against LOW(1) gives 1 - 4 = -3.
                other.priority.value - this.priority.value
            } else {
                // Between equal priorities, the item with the smaller (earlier) addedTime wins.
                this.addedTime.compareTo(other.addedTime)
            }
        }
    }
    
    // Batch callbacks
    interface BatchDownloadCallbacks {
    }
    
    // Queue management
    private val batchQueue = PriorityBlockingQueue<BatchItem>()
    /**
     * Both maps are keyed by the mission timestamp as a string, so missions that share a timestamp
     * share one entry.
     */
    private val pendingItems = ConcurrentHashMap<String, BatchItem>()
    /**
     * True for success and false for final failure; a mission that is waiting to retry has no
     * entry yet.
     */
    private val itemOutcomes = ConcurrentHashMap<String, Boolean>()
    
    /**
     * Launches queued items up to the concurrency limit and waits for them to finish
     */
    private suspend fun processBatchQueue(maxConcurrent: Int) {
        val jobs = mutableListOf<Job>()
        var processedCount = 0
        
        do {
        while (batchQueue.isNotEmpty() && pendingItems.size < maxConcurrent) {
            val item = batchQueue.poll() ?: break
            // The item is registered here, before its coroutine runs, so the size check above
            // already counts it.
            pendingItems[item.mission.timestamp.toString()] = item
            
            // Process item
            jobs.add(CoroutineScope(Dispatchers.IO).launch {
                processItem(item, processedCount, maxConcurrent)
            })
            processedCount++
        }
        
        // Joining lets every running item finish or re-queue its retry before the outer condition
        // checks the queue again.
        jobs.forEach { it.join() }
        } while (batchQueue.isNotEmpty())
        
        val success = itemOutcomes.entries.count { (_, succeeded) -> succeeded }
        val failed = itemOutcomes.entries.count { (_, succeeded) -> !succeeded }
    }
    
    /**
     * Process individual batch item
     */
    private suspend fun processItem(item: BatchItem, mid: Int, maxConcurrent: Int) {
        val missionId = item.mission.timestamp.toString()
        
        try {
            pendingItems[missionId] = item
            
            withContext(Dispatchers.Main) {
            }
            
            // Start the download
            downloadManager.startMission(item.mission)
            
            // Wait for completion
            waitForCompletion(item.mission)
            
            // Check final status
            val mission = item.mission
            if (mission.finished) {
                itemOutcomes[missionId] = true
                withContext(Dispatchers.Main) {
                }
            } else if (mission.errorCode != 0) {
                if (item.retryCount < MAX_RETRY_COUNT) {
                    // With RETRY_DELAY_BASE_MS at 1000, retryCount values 0, 1 and 2 wait 1000,
                    // 2000 and 4000 ms.
                    val delay = RETRY_DELAY_BASE_MS * (1 shl item.retryCount)
                    kotlinx.coroutines.delay(delay)
                    
                    val retryItem = BatchItem(mission, item.priority, item.retryCount + 1, item.addedTime)
                    // The retry keeps the original addedTime, so it stays ahead of newer items
                    // that have the same priority.
                    batchQueue.offer(retryItem)
                } else {
                    itemOutcomes[missionId] = false
                    withContext(Dispatchers.Main) {
                    }
                }
            }
            
        } catch (e: Exception) {
            // An exception records a failure at once and is not retried.
            itemOutcomes[missionId] = false
            withContext(Dispatchers.Main) {
            }
        } finally {
            // Removing the entry frees a slot for the next launch pass.
            pendingItems.remove(missionId)
            
            val success = itemOutcomes.values.count { it }
            val failed = itemOutcomes.values.count { !it }
            val queued = batchQueue.size
            
            withContext(Dispatchers.Main) {
            }
        }
    }
    
    /**
     * Helper function to wait for download completion
     */
    private suspend fun waitForCompletion(mission: DownloadMission) {
        // Checks the mission once per second until it reports finished or a nonzero error code.
        while (!mission.finished && mission.errorCode == 0) {
            kotlinx.coroutines.delay(1000)
        }
    }
}
