/*
 * Exercises the download stack end to end against a local streams server that serves
 * ffmpeg-generated files from a temp directory, throttled to a byte rate. setUp writes three short
 * media files, starts the server and builds a DownloadManager whose handler runs on its own looper
 * thread. That handler records every message code and, on the finished code, moves the mission
 * from the pending list and store to the finished ones. Mission tests start, pause or resume
 * missions, wait with awaitEnd, then compare the written file byte for byte with the source. Other
 * tests cover the audio download, title search, the song downloader callback and ffmpeg muxing.
 */
package com.jalvedex.android.download

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.constants.VideoDownloadDirectoryKey
import com.jalvedex.android.playback.runUntil
import com.jalvedex.android.stubs.youtubestreams.YouTubeStreamsServer
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.NewPipeVideoDownloader
import com.jalvedex.android.utils.searchVideoByTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.nio.file.Files

/** Downloads through the app's NewPipe downloader and mission engine, from the YouTube streams stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class DownloadsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var media: File
    private lateinit var server: YouTubeStreamsServer
    /**
     * Started at construction so its looper exists when the handler below is built; JUnit makes a
     * new instance per test, so each test gets a fresh thread, which tearDown quits.
     */
    private val handlerThread = HandlerThread("missions").apply { start() }
    /**
     * Appended on the looper thread and read on the test thread, hence the synchronized blocks on
     * both sides.
     */
    private val messages = mutableListOf<Int>()

    /** Keeps the finished list as DownloadManagerService's MESSAGE_FINISHED does. */
    private lateinit var manager: DownloadManager
    /**
     * Every message must carry its DownloadMission in obj, or the cast throws on the looper
     * thread; returning true marks the message handled.
     */
    private val handler = Handler(handlerThread.looper) { msg: Message ->
        synchronized(messages) { messages += msg.what }
        val mission = msg.obj as DownloadMission
        // The finished entry goes to index 0, so the latest finish comes first; the two store
        // writes are what let a restarted manager rebuild both lists, as the finished-list test
        // checks.
        if (msg.what == DownloadManagerService_MESSAGE_FINISHED) synchronized(manager) {
            manager.pendingMissions.remove(mission)
            manager.finishedMissions.add(0, FinishedMission(mission))
            manager.finishedMissionsStore.addFinishedMission(mission)
            manager.pendingMissionsStore.deleteMission(mission)
        }
        true
    }

    /**
     * Runs ffmpeg from PATH with stdin off, errors-only logging and -y to overwrite, with the
     * output path last. Stderr is merged into stdout and read to the end before waitFor, so a full
     * pipe cannot stall the process; a nonzero exit fails check with that log as its message.
     */
    private fun ffmpeg(vararg args: String, out: File) {
        val p = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-loglevel", "error", "-y") + args + out.absolutePath).redirectErrorStream(true).start()
        val log = p.inputStream.readBytes().decodeToString()
        check(p.waitFor() == 0) { log }
    }

    @Before
    fun setUp() {
        media = Files.createTempDirectory("streams").toFile()
        // Files are named <video id>-<number>.<ext>, and later tests fetch them from the server by
        // that name under /videoplayback/.
        ffmpeg("-f", "lavfi", "-i", "sine=d=2", "-c:a", "aac", out = File(media, "getlucky001-140.m4a"))
        // Two seconds of video at 2 Mbit/s gives a file of roughly half a megabyte, so at 50 000
        // bytes per second the download lasts long enough to be paused mid-way.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=2:s=320x240", "-f", "lavfi", "-i", "sine=d=2", "-c:v", "mpeg4", "-b:v", "2M", "-c:a", "aac", "-shortest", out = File(media, "getlucky001-18.mp4"))
        // Video-only file, used by the mux test.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=2:s=320x240", "-c:v", "mpeg4", out = File(media, "getlucky001-133.mp4"))
        server = YouTubeStreamsServer(media, bytesPerSecond = 50_000).apply { start() }
        manager = DownloadManager(context, handler, null, null)
    }

    @After
    fun tearDown() {
        server.stop()
        // quitSafely still runs messages already queued before the looper stops.
        handlerThread.quitSafely()
        Dispatchers.resetMain()
    }

    /**
     * Polls every 50 ms for up to 20 s. Since && binds tighter than ||, it waits while the mission
     * is running or its thread is alive, or while it has neither finished nor set an error; both
     * branches stop at the deadline. Example: a mission that ended with errorCode 1001 and a dead
     * thread returns at once.
     */
    private fun awaitEnd(mission: DownloadMission) {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until && (mission.running || mission.thread?.isAlive == true) ||
            (!mission.finished && mission.errorCode == 0 && System.currentTimeMillis() < until)) Thread.sleep(50)
        Thread.sleep(100) // let the handler take the last message
    }

    /**
     * The target is name inside manager.videoDirectory; mkdirs runs first so that directory exists
     * before the StoredFileHelper is made.
     */
    private fun videoMission(name: String, url: String) =
        DownloadMission(arrayOf(url), StoredFileHelper(File(manager.videoDirectory.apply { mkdirs() }, name)), 'v', null, context)

    @Test
    fun songAudioIsDownloadedIntoTheAppFolderWithProgress() = runBlocking {
        // An unconfined test dispatcher as Main runs Main-dispatched work eagerly on the calling
        // thread, so no looper is needed; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val progress = mutableListOf<Int>()
        // Only the callback's first argument is kept; its last value must be 100, and the returned
        // file must equal the source stream byte for byte.
        val file = NewPipeVideoDownloader.downloadAudio(context, "https://www.youtube.com/watch?v=getlucky001", "getlucky001") { p, _, _ -> progress += p }
            .getOrThrow()
        assertEquals(File(context.getExternalFilesDir(null), "AnotherMusic/audio_getlucky001.m4a"), file)
        assertArrayEquals(File(media, "getlucky001-140.m4a").readBytes(), file.readBytes())
        assertEquals(100, progress.last())
    }

    @Test
    fun searchByTitleFallsBackToTheSongNameAndFindsTheVideo() = runBlocking {
        assertEquals("https://www.youtube.com/watch?v=getlucky001",
            NewPipeVideoDownloader.instance.searchVideoByTitle("Daft Punk - Get Lucky").getOrThrow())
    }

    @Test
    fun videoMissionFinishesWithProgressAndEntersTheFinishedList() {
        // The expected bytes below are those of the -18 file, so that is the stream picked for
        // 240p.
        val best = runBlocking { NewPipeVideoDownloader.getBestVideoUrl("https://youtu.be/getlucky001", NewPipeVideoDownloader.VideoQuality.Q_240P) }.getOrThrow()
        val mission = videoMission("Get Lucky.mp4", best)
        manager.startMission(mission)
        awaitEnd(mission)
        assertTrue(mission.finished)
        // Progress is a percentage, 100f once the whole length is done.
        assertEquals(100f, mission.getProgress())
        assertArrayEquals(File(media, "getlucky001-18.mp4").readBytes(), File(manager.videoDirectory, "Get Lucky.mp4").readBytes())
        // A restarted manager reads the finished list back from its store.
        val restarted = DownloadManager(context, handler, null, null)
        // The pending list is empty because the handler deleted the mission from the pending store
        // when it finished.
        assertEquals(listOf("Get Lucky.mp4"), restarted.finishedMissions.map { it.storage?.displayName() })
        assertTrue(restarted.pendingMissions.isEmpty())
    }

    @Test
    fun pausedMissionResumesFromWhereItStopped() {
        val mission = videoMission("paused.mp4", "${server.url}/videoplayback/getlucky001-18.mp4")
        // Two workers, so the pause has to stop more than one range.
        mission.threadCount = 2
        manager.startMission(mission)
        // At 50 000 bytes per second, 20 000 bytes arrive in well under half a second, long before
        // the file ends.
        while (mission.done < 20_000) Thread.sleep(20)
        manager.pauseMission(mission)
        // Joining the run first means done no longer moves when it is read.
        mission.thread?.join(5_000)
        val stoppedAt = mission.done
        assertTrue(mission.paused && !mission.finished && stoppedAt < mission.length)
        // After a stop a fresh manager restores the mission from the pending store and resumes it.
        val restarted = DownloadManager(context, handler, null, null)
        // single() fails on zero or several stored missions; the restored copy must keep both its
        // paused flag and its done count.
        val restored = restarted.pendingMissions.single()
        assertTrue(restored.paused && restored.done > 0)
        restarted.resumeMission(restored)
        awaitEnd(restored)
        assertTrue(restored.finished)
        // Byte equality shows the resumed run wrote the rest without losing or repeating the part
        // done before the pause.
        assertArrayEquals(File(media, "getlucky001-18.mp4").readBytes(), File(manager.videoDirectory, "paused.mp4").readBytes())
    }

    @Test
    fun failedUrlEndsInTheReportedErrorAndRetrySucceeds() {
        // No file of that name exists yet, so the request fails and the mission ends with
        // errorCode 1001 and the error message code.
        val mission = videoMission("later.m4a", "${server.url}/videoplayback/onemoretim1-140.m4a")
        manager.startMission(mission)
        awaitEnd(mission)
        assertEquals(1001, mission.errorCode)
        assertTrue(!mission.finished && DownloadManagerService_MESSAGE_ERROR in synchronized(messages) { messages.toList() })
        // Retry once the stream is there.
        ffmpeg("-f", "lavfi", "-i", "sine=d=1", "-c:a", "aac", out = File(media, "onemoretim1-140.m4a"))
        DownloadMission.resetState(mission)
        manager.resumeMission(mission)
        awaitEnd(mission)
        assertTrue(mission.finished)
    }

    @Test
    fun workerRetriesARangeThatFailedOnce() {
        server.stop()
        // With failing set to that file and 2, its second request fails; with one worker the
        // requests are the length probe, the failed range and its retry.
        server = YouTubeStreamsServer(media, failing = "getlucky001-140.m4a" to 2).apply { start() }
        val mission = videoMission("flaky.m4a", "${server.url}/videoplayback/getlucky001-140.m4a")
        mission.threadCount = 1
        manager.startMission(mission)
        awaitEnd(mission)
        assertTrue(mission.finished)
        assertEquals(3, server.requests("getlucky001-140.m4a")) // length probe, failed range, retried range
        assertArrayEquals(File(media, "getlucky001-140.m4a").readBytes(), File(manager.videoDirectory, "flaky.m4a").readBytes())
    }

    @Test
    fun missionResumedWhileItsStoppedRunIsStillEndingFinishesTheWholeFile() {
        server.stop()
        // Slower than the other tests, and again the second request for the file fails once.
        server = YouTubeStreamsServer(media, bytesPerSecond = 40_000, failing = "getlucky001-18.mp4" to 2).apply { start() }
        val mission = videoMission("quick.mp4", "${server.url}/videoplayback/getlucky001-18.mp4")
        mission.threadCount = 1
        manager.startMission(mission)
        // The range request fails once, so the worker waits a second before retrying; the stopped run ends only then.
        while (server.requests("getlucky001-18.mp4") < 2) Thread.sleep(10)
        // Gives the worker time to enter its wait before the retry.
        Thread.sleep(200)
        val oldRun = mission.thread!!
        manager.pauseMission(mission)
        manager.resumeMission(mission)
        // Pause followed at once by resume must start a new thread while the old one is still
        // waiting, and the two runs together must still leave exactly the whole file.
        assertTrue(oldRun.isAlive && mission.thread !== oldRun)
        oldRun.join(5_000)
        awaitEnd(mission)
        assertTrue(mission.finished)
        assertArrayEquals(File(media, "getlucky001-18.mp4").readBytes(), File(manager.videoDirectory, "quick.mp4").readBytes())
    }

    @Test
    fun workersOfAServerThatIgnoresRangesStillWriteTheWholeFile() {
        val bytes = File(media, "getlucky001-140.m4a").readBytes()
        // Plain JDK server on an ephemeral port whose handler always answers 200 with the full
        // body, ignoring any Range header, so each of the two workers gets the whole file.
        val plain = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        plain.createContext("/whole.m4a") { ex -> ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) } }
        plain.start()
        try {
            val mission = videoMission("whole.m4a", "http://127.0.0.1:${plain.address.port}/whole.m4a")
            mission.threadCount = 2
            manager.startMission(mission)
            awaitEnd(mission)
            assertTrue(mission.finished)
            assertArrayEquals(bytes, File(manager.videoDirectory, "whole.m4a").readBytes())
        } finally {
            // Stopped in finally with no delay, so the port is released even when an assertion
            // fails.
            plain.stop(0)
        }
    }

    @Test
    fun songDownloadReportsFinishedOnlyOnceTheFileIsWritten() {
        val dir = Files.createTempDirectory("videos").toFile()
        // The song downloader writes into the directory stored under this DataStore key.
        runBlocking { context.dataStore.edit { it[VideoDownloadDirectoryKey] = dir.absolutePath } }
        val finished = mutableListOf<String?>()
        val callback = object : DownloadCallbacks {
            override fun onFinished(id: String, path: String?) { finished += path }
        }
        // downloadSong returns an id before the file is written, so onFinished must not have been
        // called yet.
        val id = runBlocking { SmartMusicDownloader(context).downloadSong("Get Lucky", "Daft Punk", SmartMusicDownloader.VideoQuality.Q_240P, SmartMusicDownloader.AudioQuality.MEDIUM, callback) }
        assertTrue(id != null && finished.isEmpty())
        runUntil(20_000, moveClock = false) { finished.isNotEmpty() }
        // Exactly one callback, whose path is the bare file name with the _240p suffix.
        assertEquals(listOf("Get Lucky_240p.mp4"), finished)
        assertArrayEquals(File(media, "getlucky001-18.mp4").readBytes(), File(dir, "Get Lucky_240p.mp4").readBytes())
    }

    @Test
    fun mergeStepMuxesVideoAndAudioWithFfmpeg() {
        val out = File(media, "merged.mp4")
        assertTrue(MediaMerger.muxVideoAndAudio(File(media, "getlucky001-133.mp4"), File(media, "getlucky001-140.m4a"), out))
        // ffprobe prints one codec_type line per stream with no section headers, so the non-blank
        // lines list the streams in order: video, then audio.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.absolutePath).start()
        assertEquals(listOf("video", "audio"), probe.inputStream.readBytes().decodeToString().lines().filter { it.isNotBlank() })
    }

    private companion object {
        // DownloadManagerService's message codes (the service waits unbuilt for CachedDownloadsRepository).
        const val DownloadManagerService_MESSAGE_FINISHED = 2
        const val DownloadManagerService_MESSAGE_ERROR = 3
    }
}
