/*
 * Runs one of three background jobs picked by kind, and casts the other constructor arguments per
 * case. Kind 0 shows a short toast, kind 1 hands a byte array, a count and a map to a Firestore
 * overlay cache helper, and any other kind runs an event-delivery step. That step does work on the
 * persistence store, then dispatches at once when the device reports a connected network and
 * otherwise queues the dispatch in the store.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;

import java.util.Map;
import java.util.Objects;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int attempt;
    public final Object extra;

    /**
     * Argument order differs from field order: the int attempt comes before kind, so swapping them
     * silently picks another job.
     */
    public BackgroundTask(int attempt, int kind, Object target, Object data, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.attempt = attempt;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                Context context = (Context)this.target;
                DownloadState state = (DownloadState)this.data;
                String text = (String)this.extra;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, StringBuilderHelper.build(state.name, "Downloaded ", "/", this.attempt, ": ").append(text).toString(), 0).show();
                return;
            }
            case 1: {
                SQLiteDocumentOverlayCache.a(((SQLiteDocumentOverlayCache)this.target), ((byte[])this.data), this.attempt, ((Map)this.extra));
                return;
            }
            default: {
                OwnerRef owner = (OwnerRef)this.target;
                EventContext eventContext = (EventContext)this.data;
                int attempt = this.attempt;
                Runnable onDone = (Runnable)this.extra;
                com.google.android.datatransport.runtime.scheduling.persistence.a store = (com.google.android.datatransport.runtime.scheduling.persistence.a)owner.store;
                try {
                    com.google.android.datatransport.runtime.scheduling.persistence.a eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.a)owner.eventStore;
                    Objects.requireNonNull(eventStore);
                    store.q0(new StoreAction(eventStore, 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)owner.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when there is no active network, so both
                    // checks are needed before dispatching directly.
                    if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        owner.dispatch(eventContext, attempt);
                        return;
                    }
                    store.q0(new DispatchAction(owner, eventContext, attempt, 2));
                }
                catch(StorageException ignored) {
                    ((EventBuilder)owner.builder).schedule(eventContext, attempt + 1, false);
                }
                finally {
                    // Runs on every exit path: the direct dispatch return, the queued case, and
                    // the StorageException case, which reschedules with attempt + 1.
                    onDone.run();
                }
                return;
            }
        }
    }
}
