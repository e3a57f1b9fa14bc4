/*
 * A Runnable that, when run, passes its captured DRM session, OfflineLicenseHelper and future to
 * one of three static OfflineLicenseHelper methods chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseTask implements Runnable {

    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final SettableFuture future;

    /**
     * This constructor always sets kind to 1, so run calls a.
     */
    public DrmLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.kind = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        // 0 calls e, 1 calls a, and any other value falls through to c.
        switch (kind) {
            case 0:
                OfflineLicenseHelper.e(session, helper, future);
                break;
            case 1:
                OfflineLicenseHelper.a(session, helper, future);
                break;
            default:
                OfflineLicenseHelper.c(session, helper, future);
        }
    }

    /**
     * Takes kind from the caller, and the argument order differs from the other constructor.
     */
    public DrmLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int kind) {
        this.kind = kind;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }
}
