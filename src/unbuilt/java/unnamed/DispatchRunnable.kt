/*
 * Packs a target object and an integer type code into one Runnable, so a single class can serve as
 * many different deferred callbacks, such as future listeners or posted tasks. run casts target to
 * the type each code expects and then either forwards to one call on that object or its class, or
 * does the work inline. Only codes 5, 9, 11, 12 and 19 carry logic of their own. Code 9 sets up a
 * code-10 instance as its cleanup, and any code outside 0 to 28 falls to the streaming-engine
 * branch. If the target has the wrong type for its code, the cast throws ClassCastException.
 */
package unnamed

import android.graphics.Typeface
import android.os.Trace

import androidx.activity.ComponentDialog
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.common.io.CharSource
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.installations.FirebaseInstallations
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.streaming.NewPipeStreamingEngine

import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.util.concurrent.Future
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Job

// Runs one deferred action on the target; the type selects which action.
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
    /**
     * Each branch returns as soon as its work is done, so one call to run performs exactly one
     * branch.
     */
    override fun run() {
        when (type) {
            9 -> {
                // Code 9 bails out early when i already holds a CancellationMarker, so no inner
                // worker is built for it.
                val worker = target as ConstraintTrackingWorker
                if (worker.i.value is CancellationMarker) {
                    return
                }
                // The inner worker's class name is read under this key; any value that is not a
                // String leaves stringName null.
                val inputClassName = worker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                var stringName: String? = null
                if (inputClassName is String) {
                    stringName = inputClassName
                }
                WorkLog.get()
                // A null or empty name goes straight to the else branch and fails with
                // FailureResult, and nothing is created.
                if (stringName != null && stringName.length != 0) {
                    val createdWorker = WorkerCreator.createWorker(worker.a, stringName, worker.e)
                    // j is assigned before the null check, so after a failed creation j is null
                    // and the result is FailureResult.
                    worker.j = createdWorker
                    if (createdWorker == null) {
                        worker.i.setResult(FailureResult())
                    } else {
                        val appState = WorkRuntime.getInstance(worker.a)
                        val workSpecDao = appState.database.workSpecDao()
                        val workSpecId = worker.b.a.toString()
                        // The spec is looked up by the string form of the id; if no spec is found,
                        // the result is also FailureResult.
                        val workSpecById = (workSpecDao as WorkSpecStoreImpl).findById(workSpecId)
                        if (workSpecById != null) {
                            val onBehalfOfUids = appState.trackers
                            // The !! means a null trackers value throws NullPointerException here,
                            // outside the try further down.
                            val repository = DeferredCollector(onBehalfOfUids!!)
                            val dispatcher = appState.executor.dispatcher
                            val tokenSource = ConstraintWatcher.watch(repository, workSpecById, dispatcher, worker)
                            // The handle from watch goes to a code-10 DispatchRunnable registered
                            // as a listener on i. That branch cancels it as a Job, which stops
                            // constraint tracking once i's listeners run.
                            worker.i.addListener(DispatchRunnable(tokenSource, 10), InlineExecutor(1))
                            val canRun = repository.isReady(workSpecById)
                            // If isReady is false at this moment, the outcome is RetryResult
                            // rather than FailureResult, and startWork is never called.
                            if (!canRun) {
                                worker.i.setResult(RetryResult())
                            } else {
                                try {
                                    // startWork is called on this thread. The completion of the
                                    // future it returns is handled by a code-9
                                    // BoundDispatchRunnable on the executor held in b.d.
                                    val workerFuture = worker.j.startWork()
                                    val fireStoreExecutor = worker.b.d
                                    workerFuture.addListener(BoundDispatchRunnable(worker, workerFuture, 9), fireStoreExecutor)
                                } catch (th2: Throwable) {
                                    val workerThrowable = worker.f
                                    // If startWork throws, g is read while holding f's monitor. If
                                    // g is false the result is FailureResult; if g is true it is
                                    // RetryResult.
                                    synchronized(workerThrowable) {
                                        if (!worker.g) {
                                            worker.i.setResult(FailureResult())
                                        } else {
                                            worker.i.setResult(RetryResult())
                                        }
                                    }
                                }
                            }
                        } else {
                            worker.i.setResult(FailureResult())
                        }
                    }
                } else {
                    worker.i.setResult(FailureResult())
                }
                return
            }
            10 -> {
                (target as Job).cancel(null)
                return
            }
            11 -> {
                val worker2 = target as CoroutineWorker
                // Code 11 cancels e only when f's value is a CancellationMarker; otherwise the
                // call does nothing.
                if (worker2.f.value is CancellationMarker) {
                    worker2.e.cancel(null)
                }
                return
            }

            6 -> {
                // Codes 0 to 4, 6 to 8, 13 to 18 and 20 to 28 only cast the target and forward to
                // a single call, so their effect lies entirely in the called method.
                CharSource.a(target as BufferedReader)
                return
            }
            7 -> {
                ClosingFuture.a(target as AutoCloseable)
                return
            }
            8 -> {
                ComponentDialog.a(target as ComponentDialog)
                return
            }
            0 -> {
                (target as ListenerRegistration).remove()
                return
            }
            1 -> {
                AndroidComposeViewAccessibilityDelegateCompat.a(target as AndroidComposeViewAccessibilityDelegateCompat)
                return
            }
            2 -> {
                AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
                return
            }
            3 -> {
                AsyncQueue.f(target as Throwable)
                return
            }
            4 -> {
                AsyncQueue.DelayedTask.a(target as AsyncQueue.DelayedTask)
                return
            }
            5 -> {
                val activityTwo = target as ReleaseScheduler
                val exception = activityTwo.handle
                // Code 5 releases the handle only when its state is neither closed nor released,
                // so an already released handle is not released again.
                if (exception != null) {
                    val state = exception.state as HandleState
                    if (!state.closed && !state.released) {
                        exception.release()
                    }
                }
                // pendingTask is cleared in every case, including when handle is null.
                activityTwo.pendingTask = null
                return
            }
            12 -> {
                // Code 12 deletes every file in this private directory; getDir creates the
                // directory if it does not exist yet.
                val directory = (target as ReportCleaner).context.getDir("ACRA-unapproved", 0)
                var list = directory.listFiles()
                // listFiles returns null on an I/O error, and that is turned into an empty array
                // so the loop simply does nothing.
                if (list == null) {
                    list = emptyArray<File>()
                }
                val unapprovedReports =
                    ArrayUtils.sortedList(FileComparator(1), list)
                val it = unapprovedReports.iterator()
                while (it.hasNext()) {
                    val file = it.next() as File
                    // A failed delete does not stop the loop; the remaining files are still tried.
                    if (!file.delete()) {
                        val errorReporter = ErrorReporterHolder.reporter
                        file.toString()
                    }
                }
                return
            }
            13 -> {
                DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
                return
            }
            14 -> {
                DefaultAudioSink.b(target as DefaultAudioSink)
                return
            }
            15 -> {
                DefaultPreloadManager.h(target as DefaultPreloadManager)
                return
            }
            16 -> {
                DefaultTimeBar.b(target as DefaultTimeBar)
                return
            }
            17 -> {
                DownloadHelper.g(target as DownloadHelper)
                return
            }
            18 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
                return
            }
            19 -> {
                val emojiCompatTwo = target as EmojiFontLoader
                // Code 19 checks the callback under the lock. If none is set, it returns before
                // loading anything, and cleanUp is not called on this path.
                synchronized(emojiCompatTwo.lock) {
                    val listener = emojiCompatTwo.callback
                    if (listener == null) {
                        return
                    }
                }
                try {
                    val fontInfo = emojiCompatTwo.fetchFont()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(emojiCompatTwo.lock) {}
                    }

                    // Any resultCode other than 0 becomes a RuntimeException, which the catch
                    // below reports through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val result = try {
                        val systemFontsTrace = TraceState.level
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typefaceCompat = emojiCompatTwo.fontHelper
                        val context = emojiCompatTwo.context
                        val fontInfo2 = arrayOf<FontInfo>(fontInfo)
                        val emojiCompatHelper = TypefaceCompatHolder.impl
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        // The trace sections are closed in finally blocks, so an exception thrown
                        // while building the typeface or parsing metadata does not leave them
                        // open.
                        val typeface: Typeface? = try {
                            TypefaceCompatHolder.impl.createFromFontInfo(context, fontInfo2, 0)
                        } finally {
                            Trace.endSection()
                        }
                        var byteBuffer: MappedByteBuffer? =
                            CommonUtils.mapFile(emojiCompatTwo.context, fontInfo.uri)
                        // Both the typeface and the memory-mapped font file are required; if
                        // either is null, the load fails with "Unable to open file.".
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The result pairs the typeface with the metadata parsed from the
                            // mapped buffer.
                            TaskHolder(typeface, MetadataParser.parse(byteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(emojiCompatTwo.lock) {
                        // The callback is read again under the lock instead of reusing the first
                        // check; if it is null by now, the loaded result is dropped.
                        val listener = emojiCompatTwo.callback
                        if (listener != null) {
                            listener.onLoaded(result)
                        }
                    }
                    // cleanUp runs on the success path here, and on the failure path after the
                    // catch.
                    emojiCompatTwo.cleanUp()
                    return
                } catch (err: Throwable) {
                    synchronized(emojiCompatTwo.lock) {
                        val listener = emojiCompatTwo.callback
                        if (listener != null) {
                            listener.onFailed(err)
                        }
                    }
                }

                emojiCompatTwo.cleanUp()
                return
            }
            20 /* 0x14 */ -> {
                Futures.b(target as Future<*>)
                return
            }
            21 /* 0x15 */ -> {
                IndexBackfiller.Scheduler.a(target as IndexBackfiller.Scheduler)
                return
            }
            22 /* 0x16 */ -> {
                StreamUtils.closeStream(target as InputStream)
                return
            }
            23 /* 0x17 */ -> {
                StreamUtils.closeZipStream(target as ZipInputStream)
                return
            }
            24 /* 0x18 */ -> {
                (target as Cleanup).perform()
                return
            }
            25 /* 0x19 */ -> {
                LruGarbageCollector.GCScheduler.a(target as LruGarbageCollector.GCScheduler)
                return
            }
            26 /* 0x1a */ -> {
                (target as MediaController).release()
                return
            }
            27 /* 0x1b */ -> {
                MediaSessionService.d(target as MediaSessionService)
                return
            }
            28 /* 0x1c */ -> {
                MusicService.onFutureComplete(target as ListenableFuture<*>)
                return
            }
            else -> {
                // Every code not matched above, including negative ones, prepares and then plays
                // the engine's player; if player is null, both calls are skipped.
                val instance = target as NewPipeStreamingEngine
                instance.player?.prepare()
                instance.player?.play()
                return
            }
        }
    }
}
