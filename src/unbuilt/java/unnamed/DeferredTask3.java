/*
 * Runnable that captures five arguments and, when run, passes them to one of two static helpers:
 * LocalStore.i for kind 0, or OfflineLicenseHelper.d for any other kind. Each constructor fixes
 * kind and stores its arguments in the generic slots, and run casts them back using the same
 * layout. The int always travels in number, whichever helper receives it.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.bundle.NamedQuery;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;

public final class DeferredTask3 implements Runnable {
    // Selects which captured body run() executes; the constructor used decides it.
    public final int kind;
    public final Object target;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 keeps the int in number, and run passes it fourth to LocalStore.i, between the
     * TargetData and the set.
     */
    public DeferredTask3(LocalStore series, NamedQuery person, TargetData image, int n, ImmutableSortedSet value) {
        this.kind = 0;
        this.target = series;
        this.first = person;
        this.second = image;
        this.number = n;
        this.third = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LocalStore series = (LocalStore)this.target;
                NamedQuery person = (NamedQuery)this.first;
                TargetData image = (TargetData)this.second;
                int n = this.number;
                ImmutableSortedSet event = (ImmutableSortedSet)this.third;
                LocalStore.i(series, person, image, n, event);
                return;
            }
        }
        // Only kind 1 reaches this point, because kind 0 returns inside the switch.
        // OfflineLicenseHelper.d receives the int second, ahead of the byte array, so the argument
        // order differs from the slot order.
        OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper)this.target;
        byte[] offlineFormatTag = (byte[])this.first;
        SettableFuture settableFuture = (SettableFuture)this.second;
        int n = this.number;
        Format event = (Format)this.third;
        OfflineLicenseHelper.d(offlineLicenseHelper, n, offlineFormatTag, settableFuture, event);
    }

    /**
     * Kind 1 stores result in number and the byte array in first; run reorders them for the helper
     * call.
     */
    public DeferredTask3(OfflineLicenseHelper licenseHelper, int result, byte[] response, SettableFuture releaseFuture, Format format) {
        this.kind = 1;
        this.target = licenseHelper;
        this.number = result;
        this.first = response;
        this.second = releaseFuture;
        this.third = format;
    }
}
