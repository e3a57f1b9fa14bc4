/*
 * Tracks one download's state and runs it. start either runs the download directly or, for a
 * resumed stream that has a page URL in url2, first refreshes the URLs on the IO dispatcher.
 * startActualDownload then spawns a mission thread that drives a Downloader into a cache temp file
 * and copies that file into storage. pause stops the downloaders, saves done and length into
 * savedDone and savedTotal, and interrupts the thread; the next start restores them when done is
 * zero. The caller, the coroutine and the mission thread all share the running, paused and
 * finished flags. The thread field marks the current run, so stale runs post nothing.
 */
package com.jalvedex.android.download

import android.content.Context
import android.os.Handler
import com.jalvedex.android.utils.NewPipeVideoDownloader
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class DownloadMission : Mission {

    companion object {
        const val NO_ERROR_CODE = 0
        private const val serialVersionUID = 3L

        /**
         * Clears the finished, paused and error flags but leaves running, done and the saved
         * progress as they are.
         */
        fun resetState(mission: DownloadMission) {
            mission.finished = false
            mission.paused = false
            mission.errorCode = 0
        }

        /**
         * Makes a failed mission startable again for another attempt; the bytes already written
         * stay, so the retry continues from them.
         */
        fun resetForRetry(mission: DownloadMission) {
            resetState(mission)
            mission.running = false
        }
    }

    @JvmField var urls: Array<String> = arrayOf()

    @JvmField var threadCount: Int = 3

    @JvmField var retryCount: Int = 0

    @JvmField var kind: Char = 'v'
    @JvmField var retriesLeft: Int = 3

    /**
     * Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000.
     */
    @Transient val refreshIntervalMs: Long = 6 * 60 * 60 * 1000L

    var enabled: Boolean = true

    @JvmField var url2: String? = null

    @JvmField var quality: String? = null

    @JvmField var lastRefreshTime: Long = 0

    /**
     * pause iterates this list while the mission thread adds to it and clears it; copy-on-write
     * iteration works on a snapshot, so neither side hits a ConcurrentModificationException.
     */
    @Transient val downloaders: MutableList<Downloader> = java.util.concurrent.CopyOnWriteArrayList()

    @Transient val cacheA = ConcurrentHashMap<Any?, Any?>()
    @Transient val cacheB = ConcurrentHashMap<Any?, Any?>()

    @JvmField @Transient var postprocessing: Postprocessing? = null

    @Transient var context: Context? = null

    /**
     * Progress captured by pause; startActualDownload copies them back into done and length only
     * when done is zero.
     */
    @JvmField var savedDone: Long = 0
    @JvmField var savedTotal: Long = 0

    @Transient var thread: Thread? = null
    @Transient var running: Boolean = false
    @Transient var resumable: Boolean = false

    var paused: Boolean = false

    @Transient var finished: Boolean = false

    override val isRunning: Boolean
        get() = running

    override val isFinished: Boolean
        get() = finished

    @Transient var handler: Handler? = null

    @Transient var onStart: ((DownloadMission) -> Unit)? = null
    @Transient var onPause: ((DownloadMission) -> Unit)? = null

    @JvmField @Transient var lastSpeed: Long = 0

    var errorCode: Int = 0
    var length2: Long = 0
    var done: Long = 0
    var title: String? = null
    var fileName: String? = null
    var mimeType: String? = null

    /**
     * With errorCode 1001 and retriesLeft 3 the mission is not failed yet; it counts as failed
     * only once retriesLeft reaches 0 or below.
     */
    fun isFailed(): Boolean =
        errorCode != NO_ERROR_CODE && errorCode != 1004 && retriesLeft <= 0

    constructor(
        urls: Array<String>,
        storage: StoredFileHelper,
        kind: Char,
        postprocessing: Postprocessing?,
        context: Context? = null,
        songId: String? = null
    ) : super(null, 0L, System.currentTimeMillis(), storage, songId) {
        this.urls = urls
        this.kind = kind
        this.postprocessing = postprocessing
        this.context = context
    }

    /**
     * Leaves urls empty and storage null, so a run started before those are set ends in
     * runMission's error branch.
     */
    constructor() : super(null, 0L, 0L, null, null)

    /**
     * A length of zero or less gives 0 instead of dividing by it; done 250 of length 1000 gives
     * 25.0.
     */
    override fun getProgress(): Float = if (length <= 0) {
        0f
    } else {
        done.toFloat() / length * 100f
    }

    override val size: Long get() = done

    var lastNotifyTime: Long = 0
    fun notifyProgress() {
        val now = System.currentTimeMillis()
        // Throttles MESSAGE_RUNNING to one per 500 ms: after a send at 700 ms, a call at 1,000 ms
        // is dropped and one at 1,201 ms sends. lastNotifyTime starts at 0, so the first call
        // always sends.
        if (now - lastNotifyTime > 500) {
            lastNotifyTime = now
            handler?.obtainMessage(DownloadManagerService.MESSAGE_RUNNING, this@DownloadMission)?.sendToTarget()
        }
    }

    fun pause() {
        if (running) {
            val path = storage?.displayName()

            // Clearing running before anything else makes the mission thread's later checks fail,
            // so the stopped run posts neither finished nor error.
            running = false
            paused = true
            System.currentTimeMillis()

            DownloadEventBus.updateState(
                timestamp,
                DownloadEventBus.DownloadState.PAUSED,
                getProgress()
            )

            savedDone = done
            savedTotal = length

            for (d in downloaders) {
                d.stop()
            }

            try {
                // Waits 100 ms after asking the downloaders to stop before interrupting the
                // mission thread.
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                // Ignore
            }
            thread?.interrupt()

            // Both callbacks fire here as in startActualDownload, but in the reverse order.
            onStart?.invoke(this@DownloadMission)
            onPause?.invoke(this@DownloadMission)

            handler?.obtainMessage(DownloadManagerService.MESSAGE_PAUSED, this@DownloadMission)?.sendToTarget()

            storage?.displayName()
        }
    }

    fun start() {
        // A finished mission must go through resetState before it can start again.
        if (running || finished) return

        // Example: a paused mission whose done is 0 but whose savedDone is 4096 counts as
        // resumable.
        resumable = paused || done > 0 || savedDone > 0
        val path = storage?.displayName()

        // A resumed YouTube stream gets fresh URLs before downloading again
        if (resumable && url2 != null && urls.isNotEmpty() &&
            urls[0].let { u -> u.contains("googlevideo.com") || u.contains("youtube.com") || u.contains("youtu.be") }
        ) {
            // The refresh does network work, so it runs on the IO dispatcher and start returns at
            // once; running is set now so a second start or a pause is seen during the refresh, and
            // the earlier run's thread no longer counts as the current one.
            running = true
            thread = null
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val videoId = url2?.let { u ->
                        if (u.contains("youtube.com/watch?v=")) {
                            u.substringAfter("v=", u).substringBefore("&").take(11)
                        } else if (u.contains("youtu.be/")) {
                            u.substringAfter("youtu.be/", u).substringBefore("?").take(11)
                        } else {
                            null
                        }
                    }

                    // The result is not checked: the download starts with whatever urls holds
                    // afterwards, fresh or old.
                    refreshUrls()

                    // A pause during the refresh clears running, and then no download starts.
                    if (running) startActualDownload()
                } catch (e: Exception) {
                    if (running) startActualDownload()
                }
            }
            return
        }

        startActualDownload()
    }

    /**
     * Unlike start, this does not check running or finished before taking over.
     */
    fun startActualDownload() {
        running = true
        paused = false
        errorCode = NO_ERROR_CODE

        DownloadEventBus.updateState(
            timestamp,
            DownloadEventBus.DownloadState.DOWNLOADING,
            getProgress()
        )

        onPause?.invoke(this@DownloadMission)
        onStart?.invoke(this@DownloadMission)

        // Example for the restore below: savedDone 4096, savedTotal 10000 and done 0 give done
        // 4096 and length 10000; a savedTotal of 0 leaves length unchanged.
        downloaders.clear()
        // Restore the progress saved on pause
        if (resumable && savedDone > 0 && done == 0L) {
            done = savedDone
            if (savedTotal > 0) {
                length = savedTotal
            }
        }
        // The thread is created unstarted and stored before start, so runMission's thread ===
        // Thread.currentThread() checks already hold on its first line.
        thread = kotlin.concurrent.thread(
            start = false,
            name = "Mission-${storage?.displayName()}",
            block = ::runMission
        )
        thread?.start()

        notifyProgress()
    }

    /**
     * Runs one download mission to completion on the calling thread. The finally block clears
     * running and the downloader list, whatever the outcome, unless a newer run has taken over.
     */
    private fun runMission() {
        try {
            if (urls.isEmpty()) {
                throw Exception("No URLs provided")
            }
            val storedFileHelper = storage ?: throw Exception("Storage null")
            // Without a context the temp file goes to the JVM temp directory.
            val cacheDir = context?.cacheDir ?: File(System.getProperty("java.io.tmpdir"))
            val displayName = storedFileHelper.displayName()
            val baseName = displayName.substringBeforeLast('.')
            val dotIndex = displayName.lastIndexOf('.')
            // "song.m4a" gives base "song" and extension "m4a"; a name without a dot, or with only
            // a leading dot such as ".cache", falls back to "mp4".
            val extension = if (dotIndex > 0) displayName.substring(dotIndex + 1) else "mp4"
            if (urls.size == 1) {
                val file2 = File(cacheDir, baseName + "_single_temp." + extension)
                // The callback updates length only for a positive total, so an unknown total keeps
                // the previous length.
                val downloader = Downloader(urls[0], file2, threadCount) { downloaded, total ->
                    done = downloaded
                    if (total > 0) length = total
                    notifyProgress()
                }
                downloaders.add(downloader)
                downloader.start()
                // The temp file is copied only if this run is still the current, running one. After
                // a cancel it is left in the cache.
                if (running && thread === Thread.currentThread() && file2.exists()) {
                    if (storedFileHelper.copyTo(file2)) {
                        file2.delete()
                    } else {
                        throw Exception("Failed to copy to storage")
                    }
                }
            } else if (urls.size >= 2) {
                // Two or more URLs go to the catch below and end with errorCode 1001.
                throw Exception("Multi-stream download (video+audio) is no longer supported")
            }
            // The finished and error notifications fire only while running is true and this run is
            // the current one, so a cancelled or replaced run posts nothing.
            if (running && thread === Thread.currentThread()) {
                finished = true
                DownloadEventBus.postState(timestamp, DownloadEventBus.DownloadState.FINISHED, 100.0f)
                handler?.obtainMessage(DownloadManagerService.MESSAGE_FINISHED, this)?.sendToTarget()
            }
        } catch (e2: Exception) {
            if (running && thread === Thread.currentThread()) {
                // Every exception maps to 1001, which isFailed treats as failed only once
                // retriesLeft is used up.
                errorCode = 1001
                DownloadEventBus.postState(timestamp, DownloadEventBus.DownloadState.ERROR, 0.0f, e2.message)
                handler?.obtainMessage(DownloadManagerService.MESSAGE_ERROR, this)?.sendToTarget()
            }
        } finally {
            if (thread === Thread.currentThread()) {
                running = false
                downloaders.clear()
            }
        }
    }

    /**
     * Returns true only after urls has been replaced with newly extracted stream URLs. It returns
     * false when url2 is null, three attempts are used up, the context or the downloader instance
     * is missing, or extraction throws.
     */
    suspend fun refreshUrls(): Boolean {
        val videoUrl = url2 ?: return false
        if (retryCount >= 3) return false

        return try {
            // The count rises before the context check, so an attempt that returns false there
            // still uses one of the three; at retryCount 3 every later call returns false at once.
            retryCount++

            if (context == null) return false

            val downloader = NewPipeVideoDownloader.instance
                ?: return false

            // Without a stored quality, extraction asks for "720p".
            val qualityStr = quality ?: "720p"
            val targetQuality = NewPipeVideoDownloader.VideoQuality.fromName(qualityStr)

            val result = NewPipeVideoDownloader.extractVideoStreams(videoUrl, targetQuality).getOrThrow()

            val combined = result.needsMerge && result.audioUrl != null
            val videoUrlNew = result.url
            val audioUrl = result.audioUrl

            // Two URLs result only when the stream needs merging and has an audio URL; otherwise
            // urls holds only the video URL.
            val cc = if (combined && audioUrl != null) arrayOf(videoUrlNew, audioUrl) else arrayOf(videoUrlNew)
            this.urls = cc
            lastRefreshTime = System.currentTimeMillis()
            cc.joinToString(", ") { it }

            true
        } catch (e: Exception) {
            false
        }
    }
}
