/*
 * One Runnable class that carries many unrelated deferred actions. The constructor stores two
 * untyped operands and a type code, and run casts the operands to the types that code expects,
 * then calls the matching helper or inline logic. Whoever builds an instance must pair each code
 * with operands of the right types in the right order, because a mismatch only shows up inside run
 * as a ClassCastException. Codes 0 to 28 have their own cases, and every other value runs the
 * default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.session.MediaBrowser;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.ImageDownload;
import com.google.protobuf.ByteString;
import com.jalvedex.android.download.DownloadManagerService;
import com.jalvedex.android.download.DownloadMission;
import com.jalvedex.android.download.YouTubeSearchEngine;
import com.jalvedex.android.ui.component.LocaleManager;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first operand, second operand, then the type code, which is the reverse of
     * how the fields are assigned.
     */
    public DispatchRunnable2(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // There is no range check, so a negative code or one above 28 silently takes the default
        // branch.
        switch (this.type) {
            // Codes 0 and 1 take the same activity and runnable pair, but code 0 requires a
            // FragmentActivity while code 1 accepts any Activity.
            case 0:
                ActivityScope.a((FragmentActivity) this.first, (Runnable) this.second);
                break;
            case 1:
                Activity activity = (Activity) this.first;
                Runnable runnable = (Runnable) this.second;
                ActivityScope.b(activity, runnable);
                break;
            case 2:
                SerialRunner serialRunner = (SerialRunner) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // The finally calls serialRunner.runNext whether the task returns or throws. The
                // break inside try still runs the finally before leaving the switch, and an
                // exception still propagates out of run afterwards.
                try {
                    runnable2.run();
                    break;
                } finally {
                    serialRunner.runNext();
                }
            case 3:
                AsyncQueue.e((AsyncQueue) this.first, (AsyncQueue.TimerId) this.second);
                break;
            case 4:
                AudioRendererEventListener.EventDispatcher.l(
                        (AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                break;
            case 5:
                BackgroundQueue.a((BackgroundQueue) this.first, (Runnable) this.second);
                break;
            case 6:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                break;
            case 7:
                ((ComponentActivity) this.first).addObserverForBackInvoker((EffectRegistry) this.second);
                break;
            case 8:
                // The single shared value is tested against each subscriber's own predicate. For
                // example, with two subscribers whose predicates give true and false, the first
                // gets a PositiveOutcome carrying its predicate's detail and the second gets the
                // NegativeOutcome singleton. trySend returns a result instead of suspending, and
                // that result is not looked at here.
                ValueSource valueSource = (ValueSource) this.second;
                for (OutcomeSubscriber subscriber : (List<OutcomeSubscriber>) this.first) {
                    Predicate2 predicate2 = subscriber.predicate;
                    TestOutcome outcome =
                            predicate2.test(valueSource.value)
                                    ? new PositiveOutcome(predicate2.detail())
                                    : NegativeOutcome.INSTANCE;
                    subscriber.producer.getChannel().trySend_JP2dKIU(outcome);
                }
                break;
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture future = (ListenableFuture) this.second;
                // The flag read and the completion of the deferred result happen inside one
                // synchronized block on the worker's monitor object. When the flag is true, the
                // given future is never adopted and a RetryResult is set instead.
                synchronized (constraintTrackingWorker.f) {
                    boolean stopped = constraintTrackingWorker.g;
                    DeferredFuture deferredFuture = constraintTrackingWorker.i;
                    if (stopped) {
                        int stability = WorkResults.stability;
                        deferredFuture.setResult(new RetryResult());
                    } else {
                        deferredFuture.setFuture(future);
                    }
                }
                break;
            case 10:
                DefaultAudioSink.a((AudioSink.Listener) this.first,
                        (AudioSink.AudioTrackConfig) this.second);
                break;
            case 11:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                break;
            case 12:
                DownloadHelper.e((DownloadHelper) this.first,
                        (DownloadHelper.Callback) this.second);
                break;
            case 13:
                // Duration 0 is Toast.LENGTH_SHORT; the message is "Found: " followed by the
                // search result's title.
                Toast.makeText((android.content.Context) this.first,
                        "Found: ".concat(
                                ((YouTubeSearchEngine.SearchResult) this.second).title),
                        0).show();
                break;
            case 14:
                // Here the mission comes first and the service second, the opposite of case 15,
                // where the service is the first operand.
                DownloadManagerService.resumeRetriedMission((DownloadMission) this.first,
                        (DownloadManagerService) this.second);
                break;
            case 15:
                DownloadManagerService.dispatchStartMission((DownloadManagerService) this.first,
                        (Intent) this.second);
                break;
            case 16:
                ExponentialBackoff.a((ExponentialBackoff) this.first, (Runnable) this.second);
                break;
            case 17:
                FirebaseFirestore.a((FirebaseFirestore) this.first,
                        (TaskCompletionSource) this.second);
                break;
            case 18:
                FirestoreClient.s((FirestoreClient) this.first, (TaskCompletionSource) this.second);
                break;
            case 19:
                FirestoreClient firestoreClient = (FirestoreClient) this.first;
                User user = (User) this.second;
                FirestoreClient.u(firestoreClient, user);
                break;
            case 20:
                FirestoreClient client = (FirestoreClient) this.first;
                List list = (List) this.second;
                // The helper takes the list before the client, which reverses the stored field
                // order.
                FirestoreClient.q(list, client);
                break;
            case 21:
                HandlerContext.z((CancellableContinuation) this.first,
                        (HandlerContext) this.second);
                break;
            case 22:
                ImageDownload.z((ImageDownload) this.first, (TaskCompletionSource) this.second);
                break;
            case 23:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first,
                        (JobParameters) this.second);
                break;
            case 24:
                LoadBundleTask.a((LoadBundleTask) this.first,
                        (OnProgressListener) this.second);
                break;
            case 25:
                LocalStore.h((LocalStore) this.first, (BundleMetadata) this.second);
                break;
            case 26:
                LocalStore.q((LocalStore) this.first, (ByteString) this.second);
                break;
            case 27:
                LocaleManager.relaunch((Context) this.first, (Intent) this.second);
                break;
            case 28:
                Consumer consumer = (Consumer) this.first;
                MediaBrowser.Listener listener = (MediaBrowser.Listener) this.second;
                MediaBrowser.b(consumer, listener);
                break;
            // Covers code 29 and every code outside 0 to 28.
            default:
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.first,
                        (MediaSourceEventListener) this.second);
                break;
        }
    }
}
