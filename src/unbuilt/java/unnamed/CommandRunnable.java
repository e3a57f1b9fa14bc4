/*
 * Runs the two passes of processing one queued command, chosen by the id. Id 0 handles the head of
 * the dispatcher's intent queue under a wake lock, then posts an id 1 instance to the main-thread
 * executor. Id 1 removes that command from the queue and then either reports that all work is done
 * or starts the next command. The intents list is guarded by its own monitor, and currentIntent
 * links the two passes.
 */
package unnamed;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public final class CommandRunnable implements Runnable {
    public final int $r8$classId;
    public final AlarmDispatcher dispatcher;

    public CommandRunnable(AlarmDispatcher alarmDispatcher, int classId) {
        this.$r8$classId = classId;
        this.dispatcher = alarmDispatcher;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                // Take the next queued command and handle it under a wake lock
                synchronized (this.dispatcher.intents) {
                    AlarmDispatcher dispatcher = this.dispatcher;
                    // The head is only read here, not removed. It stays queued until the id 1 pass
                    // checks it and removes it.
                    dispatcher.currentIntent = (Intent) dispatcher.intents.get(0);
                }
                Intent currentIntent = this.dispatcher.currentIntent;
                if (currentIntent != null) {
                    String action = currentIntent.getAction();
                    // A missing start id reads as 0. The wake lock tag joins the action and the
                    // start id, so action A with start id 3 gives "A (3)".
                    int startId = this.dispatcher.currentIntent.getIntExtra("KEY_START_ID", 0);
                    Logger.get();
                    PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(this.dispatcher.context, action + " (" + startId + ")");
                    try {
                        Logger.get();
                        wakeLock.acquire();
                        AlarmDispatcher dispatcher = this.dispatcher;
                        dispatcher.commandHandler.onHandleIntent(dispatcher.currentIntent, startId, dispatcher);
                    } catch (Throwable t) {
                        Logger.get();
                    } finally {
                        Logger.get();
                        wakeLock.release();
                        AlarmDispatcher dispatcher = this.dispatcher;
                        // The follow-up goes to the main-thread executor because the id 1 pass
                        // asserts that it runs there.
                        dispatcher.taskExecutor.mainThreadExecutor.execute(new CommandRunnable(dispatcher, 1));
                    }
                }
                return;
            }
            default: {
                // Dequeue the finished command, then either report completion or process the next one
                AlarmDispatcher dispatcher = this.dispatcher;
                Logger.get();
                AlarmDispatcher.assertMainThread();
                synchronized (dispatcher.intents) {
                    if (dispatcher.currentIntent != null) {
                        Logger.get();
                        // The removed head must equal the command just handled. Anything else
                        // throws.
                        if (!((Intent) dispatcher.intents.remove(0)).equals(dispatcher.currentIntent)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        dispatcher.currentIntent = null;
                    }
                    SerialExecutor serialExecutor = dispatcher.taskExecutor.serialExecutor;
                    CommandHandler commandHandler = dispatcher.commandHandler;
                    boolean noPendingCommands;
                    synchronized (commandHandler.c) {
                        noPendingCommands = commandHandler.b.isEmpty();
                    }
                    // Completion is reported only when the handler has nothing pending, the queue
                    // is empty and the serial executor has no tasks. If the queue is empty but
                    // either other check fails, the pass ends without reporting.
                    if (noPendingCommands && dispatcher.intents.isEmpty()) {
                        boolean noPendingTasks;
                        synchronized (serialExecutor.lock) {
                            noPendingTasks = serialExecutor.tasks.isEmpty();
                        }
                        if (noPendingTasks) {
                            Logger.get();
                            SystemAlarmService completedListener = dispatcher.completedListener;
                            // With no listener set, completion is detected but not reported.
                            if (completedListener != null) {
                                completedListener.onAllCommandsCompleted();
                            }
                            return;
                        }
                    }
                    if (!dispatcher.intents.isEmpty()) {
                        // A non-empty queue starts the next command while the intents lock is
                        // still held.
                        dispatcher.processCommand();
                    }
                }
                return;
            }
        }
    }
}
