/*
 * Binds one target object and an id into a Runnable, so an executor, handler or view can later run
 * one of thirty fixed actions on that target. run casts target to the type its id expects and
 * performs that action on it. The actions are unrelated: flushing and closing a sink and its
 * socket, view, popup and menu updates, fragment tasks, channel bookkeeping, backoff growth, and
 * running a wrapped Runnable with its failures reported.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;

public final class TaskWrapper implements Runnable {
    /**
     * Ids 0 to 28 each have a branch; any other value runs the toolbar menu rebuild at the end of
     * run.
     */
    public final int switchId;
    public final Object target;

    public TaskWrapper(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        if (i == 0) {
            // Id 0 flushes, then closes the delegate, then the socket, each in its own try, so an
            // IOException in one step goes to the error handler and the later steps still run.
            AsyncSink asyncSink = (AsyncSink) this.target;
            ErrorHandler2 errorHandler2 = asyncSink.exceptionHandler;
            try {
                // the calls below may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                RawSink rawSink = asyncSink.delegate;
                // A null delegate skips both the write and the close, and an empty buffer (size 0)
                // skips only the write.
                if (rawSink != null) {
                    Buffer buffer = asyncSink.buffer;
                    long j = buffer.size;
                    if (j > 0) {
                        rawSink.write(buffer, j);
                    }
                }
            } catch (IOException e) {
                ((IoErrorHandler) errorHandler2).handleError(e);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                RawSink rawSink2 = asyncSink.delegate;
                if (rawSink2 != null) {
                    rawSink2.close();
                }
            } catch (IOException e2) {
                ((IoErrorHandler) errorHandler2).handleError(e2);
            }
            try {
                Socket socket = asyncSink.socket;
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e3) {
                ((IoErrorHandler) errorHandler2).handleError(e3);
            }
        } else if (i == 1) {
            // 4 is the View.INVISIBLE constant, passed along with the captured list.
            FragmentTransitions.setViewsVisibility(4, (ArrayList) this.target);
        } else if (i == 2) {
            ((Subscriber) this.target).call.halfClose();
        } else if (i == 3) {
            ((RunnableQueue) this.target).listener.onReady();
        } else if (i == 4) {
            ((DelayedCallback) this.target).listener.deliver();
        } else if (i == 5) {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
        } else if (i == 6) {
            DrawableContainerCompat drawableContainerCompat = (DrawableContainerCompat) this.target;
            // invalidateSelf follows animate so the drawable is redrawn in its new state.
            drawableContainerCompat.animate(true);
            drawableContainerCompat.invalidateSelf();
        } else if (i == 7) {
            androidx.recyclerview.widget.c scroller = (androidx.recyclerview.widget.c) this.target;
            ValueAnimator valueAnimator = scroller.z;
            // Field A picks the path: 1 cancels the running animation first, 2 goes on directly,
            // and any other value returns with nothing changed. Then A becomes 3 and the animator
            // runs from its current value, say 0.6, down to 0 over 500 ms.
            int i2 = scroller.A;
            if (i2 == 1) {
                valueAnimator.cancel();
            } else if (i2 != 2) {
                return;
            }
            scroller.A = 3;
            valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
            valueAnimator.setDuration(500);
            valueAnimator.start();
        } else if (i == 8) {
            ((ForwardingListener) this.target).onLongPress();
        } else if (i == 9) {
            ((androidx.fragment.app.f) this.target).d();
        } else if (i == 10) {
            ((androidx.fragment.app.l) this.target).x(true);
        } else if (i != 11) {
            if (i == 12) {
                androidx.appcompat.widget.h popup = (androidx.appcompat.widget.h) this.target;
                View view = popup.c;
                // The popup is shown again only when view c is attached, reports more items than
                // children, and has at most w children; input method mode 2 is
                // PopupWindow.INPUT_METHOD_NOT_NEEDED.
                if (view != null && view.isAttachedToWindow() && popup.c.getCount() > popup.c.getChildCount() && popup.c.getChildCount() <= popup.w) {
                    popup.I.setInputMethodMode(2);
                    popup.show();
                }
            } else if (i == 13) {
                ObservableValue observableValue = (ObservableValue) this.target;
                Object obj;
                // Reading the pending value and resetting it to NOT_SET happen together under the
                // lock, while setValue runs only after the lock is released.
                synchronized (observableValue.lock) {
                    obj = observableValue.pendingValue;
                    observableValue.pendingValue = ObservableValue.NOT_SET;
                }
                observableValue.setValue(obj);
            } else if (i == 14) {
                ((ManagedChannelImpl) ((ChannelTask) this.target).channel).refresh();
            } else if (i == 15) {
                ManagedChannelImpl managedChannelImpl = ((IdleCheckTask) this.target).channel;
                managedChannelImpl.taskQueue.drain();
                // The timer is rescheduled only when timerEnabled is set; the queue is drained
                // either way.
                if (managedChannelImpl.timerEnabled) {
                    managedChannelImpl.timer.reschedule();
                }
            } else if (i == 16) {
                ReadyCallback readyCallback = (ReadyCallback) this.target;
                AuthorityChannel authorityChannel = readyCallback.owner;
                AuthorityChannel authorityChannel2 = readyCallback.owner;
                // A null pendingCalls means the list is already gone and nothing happens.
                // Otherwise, removing this callback may empty the list, and then the channel is
                // marked not in use, the list is set to null, and a channel already flagged for
                // shutdown shuts its delayed transport down.
                Collection collection = authorityChannel.channel.pendingCalls;
                if (collection != null) {
                    collection.remove(readyCallback);
                    if (authorityChannel2.channel.pendingCalls.isEmpty()) {
                        ManagedChannelImpl managedChannelImpl2 = authorityChannel2.channel;
                        managedChannelImpl2.usageTracker.setInUse(managedChannelImpl2.usageKey, false);
                        authorityChannel2.channel.pendingCalls = null;
                        if (authorityChannel2.channel.shutdownFlag.get()) {
                            authorityChannel2.channel.delayedTransport.shutdown(ManagedChannelImpl.SHUTDOWN_STATUS);
                        }
                    }
                }
            } else if (i == 17) {
                FragmentTransitionHost fragmentTransitionHost = ((SubchannelHolder) this.target).subchannel;
                StatusError status = ManagedChannelImpl.SUBCHANNEL_SHUTDOWN_STATUS;
                // The shutdown is queued on the subchannel's executor instead of running on this
                // thread.
                fragmentTransitionHost.executor.execute(new ShutdownTask(fragmentTransitionHost, status, 0));
            } else if (i == 18) {
                BackoffSnapshot snapshot = (BackoffSnapshot) this.target;
                long j2 = snapshot.value;
                // Doubles the snapshot value, and max keeps the old value if doubling overflows:
                // 100 becomes 200, 0 stays 0, and 4611686018427387904 stays as it is because twice
                // it wraps negative.
                long max = Math.max(2 * j2, j2);
                BackoffValue backoffValue = (BackoffValue) snapshot.backoff;
                // compareAndSet succeeds only if current still equals the snapshot, so of two
                // tasks racing from the same value only one raises it and logs.
                if (backoffValue.current.compareAndSet(j2, max)) {
                    BackoffValue.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{backoffValue.name, Long.valueOf(max)});
                }
            } else if (i == 19) {
                IoErrorHandler ioErrorHandler = (IoErrorHandler) this.target;
                // The task is handed to the executor first; only then is the limit raised to
                // Integer.MAX_VALUE and applied while holding the handler's lock.
                ioErrorHandler.executor.execute(ioErrorHandler.task);
                synchronized (((IoErrorHandler) this.target).lock) {
                    ((IoErrorHandler) this.target).limit = Integer.MAX_VALUE;
                    ((IoErrorHandler) this.target).applyLimit();
                }
            } else if (i == 20) {
                io.grpc.internal.a grpcTask = (io.grpc.internal.a) this.target;
                grpcTask.k = null;
                if (grpcTask.h.b()) {
                    grpcTask.e();
                }
            } else if (i == 21) {
                ((GroupSelection) ((PickFirstPicker) this.target).subchannel).reset();
            } else if (i == 22) {
                StreamWatcher watcher = (StreamWatcher) this.target;
                // A closed watcher is skipped, so its listener is not told it is ready.
                if (!watcher.closed) {
                    watcher.listener.notifyReady();
                }
            } else if (i == 23) {
                PendingEntry pendingEntry = (PendingEntry) this.target;
                StreamKey key = StreamWatcher.KEY;
                pendingEntry.parent.watcher.complete(pendingEntry.entry);
            } else if (i == 24) {
                ((ManagerHolder) this.target).update();
            } else if (i != 25) {
                if (i == 26) {
                    ((SearchView) this.target).updateFocusedState();
                    return;
                } else if (i == 27) {
                    ((StaggeredGridLayoutManager) this.target).w0();
                    return;
                } else if (i == 28) {
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                } else {
                    // Rebuilds the toolbar menu by clearing it and letting the window callback
                    // create and prepare panel 0. If either step returns false, the menu is
                    // cleared again so no half-built menu stays, and the finally block resumes
                    // item-change dispatch even when a callback throws.
                    ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                    Window.Callback callback = host.windowCallback;
                    Menu menu = host.getMenu();
                    MenuBuilder builder;
                    // Dispatch can be paused only when the menu is a MenuBuilder; any other Menu
                    // is rebuilt without pausing.
                    if (menu instanceof MenuBuilder) {
                        builder = (MenuBuilder) menu;
                    } else {
                        builder = null;
                    }
                    if (builder != null) {
                        builder.stopDispatchingItemsChanged();
                    }
                    try {
                        menu.clear();
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        if (builder != null) {
                            builder.startDispatchingItemsChanged();
                        }
                    }
                    return;
                }
            } else {
                // Id 25 runs the wrapped Runnable and reports any Exception under the label
                // Executor instead of letting it escape; an Error still propagates.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception unused) {
                    BinaryEncoder.reportError("Executor");
                }
            }
        } else {
            // Id 11 clears both transport references before the old active transport is shut down
            // with an UNAVAILABLE status that names the address change.
            FragmentTransitionHost fragmentTransitionHost = (FragmentTransitionHost) ((SubchannelTask) this.target).owner;
            ManagedTransport transport = fragmentTransitionHost.activeTransport;
            fragmentTransitionHost.pendingTransport = null;
            fragmentTransitionHost.activeTransport = null;
            transport.shutdown(StatusError.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
        }
    }
}
