/*
 * A single Runnable that carries an integer kind and up to three untyped arguments. run() casts
 * the arguments to the types that kind expects and performs one action. Most kinds only forward to
 * a static helper of a library class. A few kinds carry their own logic: saving and sending a
 * crash report, scheduling an event on a transport backend, showing a download confirmation
 * dialog, loading an emoji font, running a database transaction, and finishing a unit of work. The
 * callback field is used only by the scheduling kind.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.messaging.EnhancedIntentService;
import com.jalvedex.android.db.InternalDatabase;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.download.DownloadConfirmListener;
import com.jalvedex.android.download.YouTubeSearchEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.acra.ErrorReporter;
import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.sender.LegacySenderService;
import org.json.JSONException;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Only the scheduling constructor sets this field; the other constructors leave it null. Only
     * case 6 reads it.
     */
    public ScheduleCallback callback;

    /**
     * The runnable goes into arg3 and the value into arg2, which is the order case 19 reads them
     * back in.
     */
    public TaskRunnable2(SettableFuture future, Runnable runnable, Object value) {
        this.kind = 19;
        this.arg1 = future;
        this.arg3 = runnable;
        this.arg2 = value;
    }

    /**
     * Always kind 6. The callback is told the outcome of the scheduling when run() ends.
     */
    public TaskRunnable2(SchedulingDependencies schedulerAction, EventContext eventContext, ScheduleCallback callback, EventSnapshot event) {
        this.kind = 6;
        this.arg1 = schedulerAction;
        this.arg2 = eventContext;
        this.arg3 = event;
        this.callback = callback;
    }

    /**
     * The arguments must match the casts made in the case for this kind. A mismatch surfaces as a
     * ClassCastException when run() executes, not here. Any kind outside 0 to 19 runs the default
     * branch.
     */
    public TaskRunnable2(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Cases that consist of a single call, like this one, only cast the three arguments
            // and hand them to a static helper of the named class.
            case 0:
                AsyncEventListener.a((AsyncEventListener) this.arg1, this.arg2, (FirebaseFirestoreException) this.arg3);
                return;
            case 1:
                AsyncQueue.b((Runnable) this.arg1, (Throwable[]) this.arg2, (Semaphore) this.arg3);
                return;
            case 2:
                AsyncQueue.c((Callable) this.arg1, (Executor) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.arg1, (Format) this.arg2, (DecoderReuseEvaluation) this.arg3);
                return;
            case 4:
                BasePreloadManager.d((BasePreloadManager) this.arg1, (PreloadException) this.arg2, (MediaSource) this.arg3);
                return;
            case 5:
                // Writes the user's comment and email into the report values, saves the values to
                // the report file as JSON, and then schedules the file to be sent.
                final CrashReportData reportData = (CrashReportData) this.arg1;
                String userComment = (String) this.arg2;
                String userEmail = (String) this.arg3;
                // the reporter is only looked up, not used
                ErrorReporter reporter = ErrorReporterHolder.errorReporter;

                try {
                    // getValue() builds the report values at this point if they have not been
                    // built yet.
                    CrashReportValues values = (CrashReportValues) reportData.lazyReportData.getValue();
                    values.put(ReportField.USER_COMMENT, userComment);
                    values.put(ReportField.USER_EMAIL, userEmail);
                    File file = reportData.reportFile;
                    String reportText;
                    try {
                        // The whole value set is formatted before the file is touched, so a
                        // formatting failure skips the write entirely.
                        reportText = StringFormat.JSON.toFormattedString(values, EmptyList2.INSTANCE, "", "", false);
                    } catch (Exception e) {
                        // any other formatting failure is turned into a JSONException
                        if (e instanceof JSONException) {
                            throw (JSONException) e;
                        }
                        throw new JSONException(e.getMessage());
                    }
                    FileWriter.writeText(file, reportText);
                } catch (IOException e) {
                    // the report is still sent below
                    ErrorReporter reporter2 = ErrorReporterHolder.errorReporter;
                } catch (JSONException e) {
                    // the report is still sent below
                    ErrorReporter reporter2 = ErrorReporterHolder.errorReporter;
                }

                // This is reached after both failure paths as well, so a failed save never stops
                // the report from being scheduled.
                ReportSenderTask reportSenderTask = new ReportSenderTask(reportData.context, reportData.config);
                reportSenderTask.schedule(reportData.reportFile, false);
                return;
            case 6:
                SchedulingDependencies schedulerAction = (SchedulingDependencies) this.arg1;
                EventContext eventContext = (EventContext) this.arg2;
                // The backend name is read outside the try block. A null event context therefore
                // throws out of run() without reaching the callback.
                String transportName = eventContext.backendName;
                EventSnapshot event = (EventSnapshot) this.arg3;

                Logger logger = SchedulingDependencies.LOGGER;
                try {
                    // The backend is looked up by name through schedulerAction.clock.
                    TransportBackend backend = schedulerAction.clock.get(transportName);
                    // With no backend under this name, a warning is logged, the callback gets the
                    // error and the event is dropped; nothing reaches the pending store.
                    if (backend == null) {
                        String errorMsg =
                                String.format("Transport backend '%s' is not registered", transportName);
                        logger.warning(errorMsg);
                        callback.onSchedule(new IllegalArgumentException(errorMsg));
                    } else {
                        // The backend's decorated snapshot replaces the original event, and the
                        // decorated snapshot is what gets stored.
                        EventSnapshot densedEvent =
                                backend.decorate(event);

                        // The store write is wrapped in a SchedulerTask of kind 0 and run through
                        // the pending store's runCriticalSection. The callback hears success only
                        // after that call returns.
                        SchedulerTask task = new SchedulerTask(0, schedulerAction, eventContext, densedEvent);
                        schedulerAction.pendingStore.runCriticalSection(task);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Every failure here ends in a log line and is passed to the callback; the event
                    // is lost and run() still returns normally.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;

            case 7:
                final YouTubeSearchEngine.SearchResult result = (YouTubeSearchEngine.SearchResult) this.arg2;
                final android.content.Context context = (android.content.Context) this.arg1;
                final FragmentActivity activity3 = (FragmentActivity) this.arg3;
                // Minutes and seconds come from integer division and remainder, with no zero
                // padding. For example, a duration of 245 shows as 4:5. Views are shown in whole
                // millions, so 2,500,000 shows as 2M and anything below a million shows as 0M.
                String message = TextIndentation.trimIndent("\n                    Title: " + result.title
                        + "\n                    Uploader: " + result.uploader
                        + "\n                    Duration: " + (result.duration / 60) + ":" + (result.duration % 60)
                        + "\n                    Views: " + (result.viewCount / 1000000)
                        + "M\n                    Verified: " + (result.verified ? "✓" : "✗")
                        + "\n                ");
                // The positive button hands the activity, the context and the search result to
                // DownloadConfirmListener. The negative button has no listener and only dismisses
                // the dialog.
                AlertDialog.Builder dialog2 = new AlertDialog.Builder(context)
                        .setTitle("Download Confirmation")
                        .setMessage(message)
                        .setPositiveButton("Download", new DownloadConfirmListener(activity3, context, result))
                        .setNegativeButton("Cancel", null);
                dialog2.create().show();
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.arg1, (DrmSessionEventListener) this.arg2, (Exception) this.arg3);
                return;
            case 9:
                ResultHelper finalSuccessCallback = (ResultHelper) this.arg2;
                final EmojiInitContext emojiInitContext = (EmojiInitContext) this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontProviderHolder fontProviderHolder = ResultHelper.createFontProviderHolder(emojiInitContext.context);
                    // Turning a missing holder into an exception sends it down the same path as
                    // any other error: the callback's onFailed is called and the executor is shut
                    // down.
                    if (fontProviderHolder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this " +
                                "device.");
                    }

                    FontLoaderState resultCallback = (FontLoaderState) ((FontProvider) fontProviderHolder.provider);
                    // The executor is stored under the provider's own lock before load() is
                    // called.
                    synchronized (resultCallback.lock) {
                        resultCallback.executor = executor;
                    }
                    ((FontProvider) fontProviderHolder.provider).load(new FontResultCallback(finalSuccessCallback, executor));
                } catch (Throwable t) {
                    // The executor is shut down only here. On the success path it keeps running
                    // and is passed into FontResultCallback.
                    finalSuccessCallback.onFailed(t);
                    executor.shutdown();
                }
                return;
            case 10:
                EnhancedIntentService.a((EnhancedIntentService) this.arg1, (android.content.Intent) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 11:
                FirestoreClient.c((FirestoreClient) this.arg1, (BundleReader) this.arg2, (LoadBundleTask) this.arg3);
                return;
            case 12:
                FirestoreClient.e((FirestoreClient) this.arg1, (List) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 13:
                FirestoreClient.i((FirestoreClient) this.arg1, (String) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 14:
                LegacySenderService.a((LegacySenderService) this.arg1, (PluginContext) this.arg2, (android.content.Intent) this.arg3);
                return;
            case 15:
                final InternalDatabase db = (InternalDatabase) this.arg1;
                Function1 block = (Function1) this.arg2;
                final MusicDatabase classes = (MusicDatabase) this.arg3;
                // The block and the music database are wrapped in a TransactionRunnable of kind 1,
                // and that runnable is executed inside db's transaction.
                db.runInTransaction(new TransactionRunnable(block, classes, 1));
                return;
            case 16:
                final WorkManagerImpl workManager = (WorkManagerImpl) this.arg1;
                final com.google.common.util.concurrent.ListenableFuture<Boolean> listenableFuture = (com.google.common.util.concurrent.ListenableFuture<Boolean>) this.arg2;
                final WorkerWrapper workerWrapper = (WorkerWrapper) this.arg3;
                boolean needsReschedule;
                try {
                    // get() blocks until the work's future completes. The Boolean it returns is
                    // passed to listeners as the reschedule flag.
                    Boolean result2 = listenableFuture.get();
                    needsReschedule = result2;
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    // the listeners are still notified, with true
                    needsReschedule = true;
                }
                // The wrapper removal and the listener notifications both run under
                // workManager.lock, so each onExecuted call is made while the lock is held.
                synchronized (workManager.lock) {
                    WorkSpec2 workSpec2 = CloseableUtils.generationalId(workerWrapper.workSpec);
                    String workSpecId = workSpec2.workSpecId;
                    final WorkerWrapper wrapper = workManager.getWorkerWrapper(workSpecId);
                    // The wrapper is removed only if the map still holds this same instance, so a
                    // different wrapper registered under the same id stays in place.
                    if (wrapper == workerWrapper) {
                        workManager.removeWorkerWrapper(workSpecId);
                    }
                    // logger lookup only, nothing is logged
                    Log2.get().getClass();
                    for (DownloadListener listener : (ArrayList<DownloadListener>) workManager.listeners) {
                        listener.onExecuted(workSpec2, needsReschedule);
                    }
                }
                return;
            case 17:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.arg1, (ImmutableMap) this.arg2, (Timeline) this.arg3);
                return;
            case 18:
                Util.c((ListenableFuture) this.arg1, (SettableFuture) this.arg2, (AsyncFunction) this.arg3);
                return;
            case 19:
                // The arguments are passed in the order future, runnable, value, which matches how
                // the kind-19 constructor stored them.
                Util.a((SettableFuture) this.arg1, (Runnable) this.arg3, this.arg2);
                return;
            default:
                // Kind 20 and above, and every negative kind, land here.
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.arg1, (Format) this.arg2, (DecoderReuseEvaluation) this.arg3);
                return;
        }
    }
}
