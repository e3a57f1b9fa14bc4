/*
 * Runs one of several fixed actions on a stored target, chosen by an integer kind given at
 * construction. run casts the target to the type its kind expects, so pairing a kind with a target
 * of another type fails with ClassCastException. Most kinds call a static or instance method on
 * the target. A few do the work inline: broadcasting a state change, dispatching lifecycle events,
 * showing a toast on its own looper, posting a task, showing the soft keyboard or detaching a
 * view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.Streams;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Util;
import com.jalvedex.android.playback.PlayerConnection;

import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

import org.acra.ErrorReporter;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 25 have their own cases in run, and every other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((io.grpc.internal.a)obj).e();
                return;
            case 1:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper)obj);
                return;
            case 2: {
                Context context = ((PlayerConnection)obj).context;
                try {
                    // The broadcast is limited to this app's own package, and any exception while
                    // sending it is swallowed, so run does not fail on it.
                    Intent intent = new Intent("com.jalvedex.android.widget.ACTION_STATE_CHANGED");
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);

                } catch (Exception ignored) {
                    // failures to notify the widget are ignored
                }
                return;
            }
            case 3:
                PlayerControlView.b((PlayerControlView)obj);
                return;
            case 4:
                ((PlayerView)obj).invalidate();
                return;
            case 5: {
                ((Activity)obj).finish();
                ErrorReporter reporter = ErrorReporterHolder.errorReporter;
                return;
            }
            case 6: {
                BasicMessage message = (BasicMessage) obj;
                LifecycleEventRegistry registry = message.registry;
                // With a resumed count of zero, the message is marked and ON_PAUSE is dispatched
                // first; that mark then lets the next check dispatch ON_STOP in the same run when
                // nothing is started, so pause comes before stop.
                if (message.resumedCount == 0) {
                    message.firstResume = true;
                    registry.handleEvent(DispatchRequest.ON_PAUSE);
                }

                if (message.startedCount == 0 && message.firstResume) {
                    registry.handleEvent(DispatchRequest.ON_STOP);
                    message.stopPending = true;
                }
                return;
            }
            case 7: {
                ToastWarning toastWarning = (ToastWarning)obj;
                // Looper.prepare throws if the current thread already has a looper, and
                // Looper.loop blocks until the looper quits, so this kind must run on a thread of
                // its own.
                Looper.prepare();
                Context context = toastWarning.context;
                // getClass serves as a null check and fails with NullPointerException before the
                // toast is built when there is no context.
                context.getClass();

                try {
                    // A RuntimeException from building or showing the toast is caught, so the
                    // thread still reaches the loop.
                    Toast.makeText(context, "Warning: Acra may behave differently with a debugger attached", Toast.LENGTH_LONG).show();
                } catch (RuntimeException exception) {
                    ErrorReporter reporter = ErrorReporterHolder.errorReporter;
                }

                Looper.loop();
                return;
            }
            case 8: {
                ManagerHolder manager = ((ServiceHolder)obj).manager;
                // The work is handed to the manager's executor as a TaskWrapper of kind 24 rather
                // than run on this thread.
                manager.executor.execute(new TaskWrapper(manager, 24));
                return;
            }
            case 9:
                RippleHostView.a((RippleHostView)obj);
                return;
            case 10:
                SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager)obj);
                return;
            case 11:
                ((HandlerThread)obj).quit();
                return;
            case 12: {
                View view = (View)obj;
                // Looks up the input method service by its name string and asks it to show the
                // keyboard for the view, with flags 0.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            case 13:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)obj);
                return;
            case 14:
                Streams.f((IntStream[])obj);
                return;
            case 15:
                ((IntStream)obj).close();
                return;
            case 16:
                ((DoubleStream)obj).close();
                return;
            case 17:
                ((LongStream)obj).close();
                return;
            case 18:
                Streams.d((DoubleStream[])obj);
                return;
            case 19:
                Streams.g((LongStream[])obj);
                return;
            case 20:
                ((Stream)obj).close();
                return;
            case 21:
                Streams.a((Stream[])obj);
                return;
            case 22: {
                View view = ((androidx.core.view.insets.a) obj).a;
                ViewParent parent = view.getParent();
                // The view is removed only when its parent is a ViewGroup; with no parent, or a
                // parent of another type, nothing happens.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 23:
                TextInputServiceAndroid.a((TextInputServiceAndroid)obj);
                return;
            case 24:
                TransactionRunner.b((TransactionRunner)obj);
                return;
            case 25:
                Util.d((RuntimeException)obj);
                return;
            default: {
                // Any kind not listed above lands here, so its target must be a TaskHolder; the
                // store call receives a DatabaseTask of kind 10.
                TaskHolder holder = (TaskHolder)obj;
                ((com.google.android.datatransport.runtime.scheduling.persistence.a) holder.store).q0(new DatabaseTask(holder, 10));
                return;
            }
        }
    }
}
