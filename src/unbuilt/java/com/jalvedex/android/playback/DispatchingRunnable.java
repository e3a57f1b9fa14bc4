/*
 * Runnable that shows one of three toasts for a MusicService, picked by selector.
 */
package com.jalvedex.android.playback;

public final class DispatchingRunnable implements Runnable {
    public final int selector;
    public final MusicService      service;
    public DispatchingRunnable(MusicService service, int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final void run() {
        // Selector 0 shows the unavailable toast and 1 the playback-failed toast. Any other value,
        // including negatives, shows the unsupported-format toast.
        switch (selector) {
            case 0:
                MusicService$handleYouTubeUnsupportedFormat$2$2.showUnavailableToast(this.service);
                return;
            case 1:
                MusicService$handleYouTubeUnsupportedFormat$2$5.showPlaybackFailedToast(this.service);
                return;
            default:
                MusicService$onPlayerError$2.showUnsupportedFormatToast(this.service);
        }
    }
}
