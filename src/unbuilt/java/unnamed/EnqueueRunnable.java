/*
 * Writes a WorkManager continuation's requests into the work database and decides whether the
 * schedulers must run. run first rejects a continuation whose own ids appear among its
 * prerequisites. It then records the continuation and calls enqueueWork inside one database
 * transaction. enqueueWork checks prerequisite states and applies the existing-work policy for
 * named work: keep, replace or append. It then inserts each spec with its dependency, tag and name
 * rows. Scheduling runs only when enqueueWork returns true, and the callback always receives
 * either success or a failure that carries the throwable.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class EnqueueRunnable implements Runnable {
    /**
     * The continuation to enqueue; run reads its ids and prerequisites and hands it to
     * enqueueWork.
     */
    public final WorkContinuationImpl continuation;
    /**
     * Receives exactly one outcome per run, success or a wrapped throwable.
     */
    public final SettableResult callback;

    static {
        Logger.tagWithPrefix("EnqueueRunnable");
    }

    public EnqueueRunnable(
            final WorkContinuationImpl continuation, final SettableResult callback) {
        super();
        this.continuation = continuation;
        this.callback = callback;
    }

    /**
     * Returns true when an inserted spec is still ENQUEUED or existing named work was replaced.
     * run calls it inside an open transaction, so all of its deletes and inserts commit or roll
     * back together.
     */
    public static boolean enqueueWork(final WorkContinuationImpl continuation) {
        final HashSet collectPrerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
        final WorkManagerImpl manager = continuation.mWorkManagerImpl;
        final List work = continuation.mWork;
        // A snapshot of the prerequisite ids; the append path may replace it with the leaf ids of
        // the existing chain.
        String[] array = (String[]) collectPrerequisites.toArray(new String[0]);
        final String name = continuation.mName;
        final int policy = continuation.mExistingWorkPolicy;
        // The getClass call only null-checks the clock; the time itself comes from
        // System.currentTimeMillis.
        manager.mConfiguration.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final WorkDatabase database = manager.mWorkDatabase;
        boolean hasPrerequisites = array != null && array.length > 0;
        // Starts true so that work with no prerequisites counts as unblocked.
        boolean allSucceeded = true;
        boolean hasFailed = false;
        boolean hasCancelled = false;
        if (hasPrerequisites) {
            final int length = array.length;
            for (int i = 0; i < length; ++i) {
                final String s = array[i];
                final WorkSpec workSpec = ((WorkSpecDao_Impl) database.workSpecDao()).getWorkSpec(s);
                // An unknown prerequisite id stops the whole enqueue with nothing inserted; the
                // continuation is still marked enqueued and no scheduling follows.
                if (workSpec == null) {
                    Logger.get().getClass();
                    continuation.mEnqueued = true;
                    return false;
                }
                final State state = workSpec.state;
                // For example, prerequisites in states SUCCEEDED and RUNNING leave allSucceeded
                // false with neither flag set, so the new work becomes BLOCKED.
                allSucceeded &= state == State.SUCCEEDED;
                if (state == State.FAILED) {
                    hasFailed = true;
                }
                else if (state == State.CANCELLED) {
                    hasCancelled = true;
                }
            }
        }
        final boolean empty = TextUtils.isEmpty((CharSequence) name);
        boolean needsScheduling = false;
        // The existing-work policy applies only to named continuations with no explicit
        // prerequisites.
        if (!empty && !hasPrerequisites) {
            final ArrayList idAndStatesByName =
                    ((WorkSpecDao_Impl) database.workSpecDao()).getWorkSpecIdAndStatesForName(name);
            if (!idAndStatesByName.isEmpty()) {
                // Policies 3 and 4 append. Every other value goes to the replace path, after the
                // keep check for policy 2.
                if (policy != 3 && policy != 4) {
                    // policy 2 leaves existing work alone while it is still pending or running
                    if (policy == 2) {
                        for (final IdAndState workSpecIdAndState : (ArrayList<IdAndState>) idAndStatesByName) {
                            final State state = workSpecIdAndState.state;
                            // Only ENQUEUED or RUNNING entries stop the enqueue; if every existing
                            // entry has finished, policy 2 falls through to replace.
                            if (state != State.ENQUEUED && state != State.RUNNING) {
                                continue;
                            }
                            continuation.mEnqueued = true;
                            return false;
                        }
                    }
                    // replace: cancel and delete the existing work of this name
                    new CancelByNameRunnable(manager, name, false).run();
                    final WorkSpecDao workSpecDao = database.workSpecDao();
                    for (final IdAndState workSpecIdAndState : (ArrayList<IdAndState>) idAndStatesByName) {
                        ((WorkSpecDao_Impl) workSpecDao).delete(workSpecIdAndState.id);
                    }
                    // Scheduling is requested after a replace even if none of the new specs ends
                    // up ENQUEUED.
                    needsScheduling = true;
                }
                else {
                    // append: the leaves of the existing chain become the prerequisites
                    final DependencyDao dependencyDao = database.dependencyDao();
                    final ArrayList list = new ArrayList();
                    List newPrerequisites = list;
                    for (final IdAndState workSpecIdAndState : (ArrayList<IdAndState>) idAndStatesByName) {
                        final String id = workSpecIdAndState.id;
                        final RoomDatabase workDatabase =
                                (WorkDatabase_Impl) ((SettableResult) dependencyDao).__db;
                        final TreeMap queryPool = RoomSQLiteQuery.queryPool;
                        // Counts how many rows name this id as a prerequisite; only entries with
                        // no dependents, the leaves of the chain, become the new prerequisites.
                        final RoomSQLiteQuery acquire = RoomSqlQueries.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        if (id == null) {
                            acquire.bindNull(1);
                        }
                        else {
                            acquire.bindString(1, id);
                        }
                        workDatabase.assertNotSuspendingTransaction();
                        final Cursor query = workDatabase.query(acquire, null);
                        boolean hasDependents;
                        try {
                            hasDependents = query.moveToFirst() && query.getInt(0) != 0;
                        }
                        finally {
                            query.close();
                            acquire.release();
                        }
                        if (!hasDependents) {
                            final State state2 = workSpecIdAndState.state;
                            // Leaf states feed the same flags as explicit prerequisites, so a
                            // failed leaf makes the appended work FAILED.
                            allSucceeded &= state2 == State.SUCCEEDED;
                            if (state2 == State.FAILED) {
                                hasFailed = true;
                            }
                            else if (state2 == State.CANCELLED) {
                                hasCancelled = true;
                            }
                            list.add(workSpecIdAndState.id);
                        }
                    }
                    // With policy 4, a failed or cancelled leaf causes all existing work of this
                    // name to be deleted, and the new work starts with no prerequisites. The flags
                    // are cleared so that the new work is not marked FAILED or CANCELLED.
                    if (policy == 4 && (hasCancelled || hasFailed)) {
                        final WorkSpecDao_Impl workSpecDao2 = (WorkSpecDao_Impl) database.workSpecDao();
                        for (final IdAndState workSpecIdAndState : (ArrayList<IdAndState>) workSpecDao2.getWorkSpecIdAndStatesForName(name)) {
                            workSpecDao2.delete(workSpecIdAndState.id);
                        }
                        newPrerequisites = Collections.EMPTY_LIST;
                        hasCancelled = false;
                        hasFailed = false;
                    }
                    // The array is empty on this path, so toArray allocates a new array sized to
                    // the list.
                    array = (String[]) newPrerequisites.toArray(array);
                    hasPrerequisites = array.length > 0;
                }
            }
        }
        for (final WorkRequest request : (List<WorkRequest>) work) {
            final WorkSpec spec = request.workSpec;
            final UUID id2 = request.id;
            // With no prerequisites, or all of them succeeded, the spec keeps its state and gets
            // the enqueue time. Otherwise FAILED takes precedence over CANCELLED, which takes
            // precedence over BLOCKED; one FAILED and one CANCELLED prerequisite yields FAILED.
            if (!hasPrerequisites || allSucceeded) {
                spec.lastEnqueueTime = currentTimeMillis;
            }
            else if (hasFailed) {
                spec.state = State.FAILED;
            }
            else if (hasCancelled) {
                spec.state = State.CANCELLED;
            }
            else {
                spec.state = State.BLOCKED;
            }
            // Only specs left ENQUEUED make the caller schedule.
            if (spec.state == State.ENQUEUED) {
                needsScheduling = true;
            }
            final WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) database.workSpecDao();
            // The row written is the spec returned by copyWithSchedulers, not spec itself.
            final WorkSpec wrappedSpec = KeyUtils.copyWithSchedulers(manager.mSchedulers, spec);
            final RoomDatabase specDatabase = workSpecDao.__db;
            specDatabase.assertNotSuspendingTransaction();
            // Each insert opens its own transaction, which nests inside the outer transaction
            // started by run.
            specDatabase.beginTransaction();
            try {
                workSpecDao.__insertionAdapterOfWorkSpec.insert(wrappedSpec);
                specDatabase.setTransactionSuccessful();
            }
            finally {
                specDatabase.endTransaction();
            }
            if (hasPrerequisites) {
                for (int length2 = array.length, j = 0; j < length2; ++j) {
                    // Writes one dependency row per prerequisite, linking the new request's id to
                    // that prerequisite's id.
                    final Dependency dependency = new Dependency(Objects.requireNonNull(id2.toString()), array[j]);
                    final SettableResult dependencyDao2 = (SettableResult) database.dependencyDao();
                    final WorkDatabase_Impl db = (WorkDatabase_Impl) dependencyDao2.__db;
                    db.assertNotSuspendingTransaction();
                    db.beginTransaction();
                    try {
                        ((EntityInsertionAdapter)dependencyDao2.__insertionAdapterOfDependency).insert(dependency);
                        db.setTransactionSuccessful();
                    }
                    finally {
                        db.endTransaction();
                    }
                }
            }
            final WorkTagDao workTagDao = database.workTagDao();
            final String string = id2.toString();
            string.getClass();
            final Set tags = request.tags;
            final StringHolder tagHolder = (StringHolder) workTagDao;
            // Writes one tag row per tag; an empty tag set writes none.
            for (final String tag : (Set<String>) tags) {
                final WorkTag workTag = new WorkTag(tag, string);
                final WorkDatabase_Impl tagDatabase = (WorkDatabase_Impl) tagHolder.database;
                tagDatabase.assertNotSuspendingTransaction();
                tagDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter)tagHolder.insertionAdapter).insert(workTag);
                    tagDatabase.setTransactionSuccessful();
                }
                finally {
                    tagDatabase.endTransaction();
                }
            }
            // The name row lets a later enqueue under the same name find this work through
            // getWorkSpecIdAndStatesForName.
            if (!empty) {
                final WorkNameDao workNameDao = database.workNameDao();
                final WorkName workName = new WorkName(name, Objects.requireNonNull(id2.toString()));
                final StringHolder stringHolder = (StringHolder) workNameDao;
                final WorkDatabase_Impl roomDatabase = (WorkDatabase_Impl) stringHolder.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter)stringHolder.insertionAdapter).insert(workName);
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
            }
        }
        continuation.mEnqueued = true;
        return needsScheduling;
    }

    @Override
    public final void run() {
        final SettableResult callback = this.callback;
        final WorkContinuationImpl continuation = this.continuation;
        final WorkManagerImpl manager = continuation.mWorkManagerImpl;
        try {
            // A copy, so the cycle check never changes the continuation's own id list.
            final HashSet set = new HashSet();
            set.addAll(continuation.mIds);
            final HashSet collectPrerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
            int i = 0;
            final Iterator<String> iterator = set.iterator();
            // a cycle exists when one of the continuation's own ids is also one of its prerequisites
            search: {
                while (iterator.hasNext()) {
                    if (collectPrerequisites.contains(iterator.next())) {
                        i = 1;
                        break search;
                    }
                }
                set.removeAll(continuation.mIds);
            }
            if (i != 0) {
                // Thrown inside the try block, so it reaches the callback as a failure instead of
                // escaping run.
                throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
            }
            final WorkDatabase database = manager.mWorkDatabase;
            // One outer transaction covers recording and enqueueing, so a throw in either rolls
            // back every delete and insert.
            database.beginTransaction();
            boolean enqueueWork;
            try {
                KeyUtils.recordContinuation(database, manager.mConfiguration, continuation);
                enqueueWork = enqueueWork(continuation);
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
            // The receiver is enabled and the schedulers run only after the commit, so they see
            // the inserted rows.
            if (enqueueWork) {
                ComponentEnabler.setComponentEnabled(manager.mContext, RescheduleReceiver.class, true);
                Schedulers.schedule(manager.mConfiguration, manager.mWorkDatabase, manager.mSchedulers);
            }
            // Success is reported only after scheduling finishes; a throwable from scheduling is
            // reported as a failure instead.
            callback.addTarget(SettableResult.SUCCESS);
        }
        catch (final Throwable e) {
            callback.addTarget(new ResultFailure(e));
        }
    }
}
