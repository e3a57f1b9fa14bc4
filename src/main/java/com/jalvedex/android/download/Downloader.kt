/*
 * Performs a multi-threaded ranged HTTP download. start probes the length, splits it into
 * contiguous byte ranges, restores positions from the state file when it matches, then runs one
 * thread per Worker and waits for them. Workers share the downloader's atomics for the running
 * flag, progress, completion count and first error, and stop clears running and disconnects their
 * connections. The state file holds the total length on its first line and one resume position per
 * worker on each following line.
 */
package com.jalvedex.android.download

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Downloads one URL into [file] with up to [threadCount] workers, each fetching its own byte range
 * (WorkerDownloadTask). start() blocks until every worker is done, stop() was called or a worker
 * failed. Worker positions are kept in "<file>.state", so a later Downloader for the same file
 * continues where a stopped one left off.
 */
class Downloader(
    @JvmField val url: String,
    @JvmField val file: File,
    private val threadCount: Int,
    @JvmField val progressListener: (Long, Long) -> Unit,
) {
    companion object {
        @JvmField val defaultFlag = 0
    }

    class Worker(@JvmField val downloader: Downloader, @JvmField val index: Int, @JvmField val startPos: Long, @JvmField val endPos: Long) {
        /**
         * The next byte this worker needs; a range that is fully done sits at endPos + 1, the
         * upper bound start clamps saved values to.
         */
        @JvmField var resumePosition: Long = startPos
        @JvmField var connection: HttpURLConnection? = null
    }

    @JvmField val running = AtomicBoolean(false)
    @JvmField val downloadedBytes = AtomicLong(0)
    @JvmField val completedWorkers = AtomicInteger(0)
    @JvmField val error = AtomicReference<Exception>(null)
    @JvmField var totalLength: Long = 0
    private var workers: List<Worker> = emptyList()

    val stateFile: File get() = File(file.absolutePath + ".state")

    /** Asks for the first byte to learn the full length; an HTTP error ends the download at once. */
    private fun probeLength(): Long {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            // A one-byte range fetches almost nothing. A server that honours it answers 206 with a
            // Content-Range such as bytes 0-0/total, and one that ignores it answers 200 with the
            // full length.
            c.setRequestProperty("Range", "bytes=0-0")
            val code = c.responseCode
            if (code != 206 && code != 200) throw Exception("HTTP $code: ${c.responseMessage}")
            val range = c.getHeaderField("Content-Range")
            // Example: a Content-Range of bytes 0-0/5000 gives 5000. Without that header the
            // response's content length is used, and start rejects a value of -1 or 0.
            return range?.substringAfterLast('/')?.toLongOrNull() ?: c.contentLengthLong
        } finally {
            c.disconnect()
        }
    }

    fun start() {
        running.set(true)
        totalLength = probeLength()
        if (totalLength <= 0) throw Exception("Unknown content length")
        // Between 1 and 8 workers and never more than there are bytes: a threadCount of 4 with a
        // length of 3 gives 3 workers.
        val count = threadCount.coerceIn(1, 8).toLong().coerceAtMost(totalLength).toInt()
        // Example: a length of 1000 with 3 workers gives a part of 333 and the ranges 0-332,
        // 333-665 and 666-999, so the last worker takes the remainder.
        val part = totalLength / count
        workers = (0 until count).map { i ->
            Worker(this, i, i * part, if (i == count - 1) totalLength - 1 else (i + 1) * part - 1)
        }
        // Saved positions count only for the same file, length and split.
        val saved = stateFile.takeIf { it.exists() && file.exists() }?.readLines()
        if (saved != null && saved.size == count + 1 && saved[0].toLongOrNull() == totalLength) {
            // Each saved position is clamped into its worker's range, and an unreadable line
            // leaves that worker at its start.
            workers.forEachIndexed { i, w -> saved[i + 1].toLongOrNull()?.let { w.resumePosition = it.coerceIn(w.startPos, w.endPos + 1) } }
        }
        // Bytes already on disk count as downloaded, so progress starts from the resumed total
        // rather than from zero.
        downloadedBytes.set(workers.sumOf { it.resumePosition - it.startPos })
        progressListener(downloadedBytes.get(), totalLength)
        val threads = workers.map { w -> Thread({ WorkerDownloadTask(w).invoke() }, "Worker-${w.index}").apply { start() } }
        // A paused mission interrupts this thread: the workers are stopped and waited for, so the
        // saved positions match what is written.
        while (threads.any { it.isAlive }) {
            try {
                // The join has a 500 ms timeout, so the state is saved about twice a second while
                // workers run.
                threads.firstOrNull { it.isAlive }?.join(500)
            } catch (e: InterruptedException) {
                stop()
            }
            saveState()
        }
        // An error from any worker is thrown only after every thread has ended and the positions
        // are saved, so the download can be continued later.
        error.get()?.let { saveState(); throw it }
        // The state file is removed only when every worker completed; after a stop it stays for
        // the next Downloader.
        if (completedWorkers.get() == workers.size) stateFile.delete() else saveState()
    }

    fun stop() {
        running.set(false)
        workers.forEach { runCatching { it.connection?.disconnect() } }
    }

    private fun saveState() {
        // Before start has split the work there are no positions, and writing now would overwrite
        // a usable state file.
        if (workers.isEmpty()) return
        // A failed write is caught here, so saving state never ends the download.
        runCatching { stateFile.writeText((listOf(totalLength) + workers.map { it.resumePosition }).joinToString("\n")) }
    }
}
