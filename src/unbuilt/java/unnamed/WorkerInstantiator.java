/*
 * Creates a worker from a class name by reflection, calling its (Context, WorkerParameters)
 * constructor. Any failure to find, cast or construct the class yields null, not an exception. A
 * worker whose used flag is already set is passed to Preconditions2.throwIllegalState.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WorkerInstantiator {
    static {
        Log2.createTag("WorkerFactory");
    }

    public static ListenableWorker createWorker2(Context context, String str, WorkerParameters workerParameters) {
        ListenableWorker listenableWorker;
        Class cls;
        try {
            // asSubclass throws if the named class is not a ListenableWorker, and that is caught
            // the same way as a missing class.
            cls = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            Log2.getLogger().getClass();
            cls = null;
        }
        if (cls == null) {
            listenableWorker = null;
        } else {
            try {
                // Only a declared constructor with exactly these two parameter types is used; a
                // class without one gives null.
                listenableWorker = (ListenableWorker) cls.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
            } catch (Throwable e) {
                Log2.getLogger().getClass();
                listenableWorker = null;
            }
        }
        // A new instance must have used unset; otherwise the factory message goes to
        // Preconditions2.throwIllegalState, and null is returned if that call returns.
        if (listenableWorker != null && listenableWorker.used) {
            Preconditions2.throwIllegalState(UiHelpers.concatFiveStrings("WorkerFactory (", WorkerInstantiator.class.getName(), ") returned an instance of a ListenableWorker (", str, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
            listenableWorker = null;
        }
        return listenableWorker;
    }
}
