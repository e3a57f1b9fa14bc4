/*
 * Runnable that reports an engine-switch problem for a MusicService, carrying either a message or
 * an exception in one Serializable payload.
 */
package com.jalvedex.android.playback;

import java.io.Serializable;

public final class EngineCallbackRunnable implements Runnable {
    public final int selector;
    public final MusicService service;
    /**
     * Its runtime type must match selector: a String for 0, or an Exception for any other value.
     * Otherwise run throws ClassCastException.
     */
    public final Serializable payload;

    public EngineCallbackRunnable(MusicService service, Serializable payload, int selector) {
        this.selector = selector;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                String errorMessage = (String)payload;
                MusicService$switchToEngineInternal$3.showSwitchFailure(service, errorMessage);
                return;
            }
            default: {
                Exception error = (Exception)payload;
                MusicService$switchToEngineInternal$4.showSwitchError(service, error);
                return;
            }
        }
    }
}
