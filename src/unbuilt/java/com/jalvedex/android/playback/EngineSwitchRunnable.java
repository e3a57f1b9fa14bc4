/*
 * Runnable that runs one of two static engine-switch steps, chosen by selector, and carries no
 * other state.
 */
package com.jalvedex.android.playback;

public final class EngineSwitchRunnable implements Runnable {
    public final int selector;

    public EngineSwitchRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        // 0 picks runCallback; every other value picks invokeSuspendNoOp.
        switch (selector) {
            case 0:
                MusicService$switchStreamingEngine$1$1.runCallback();
                return;
            default:
                MusicService$switchToEngineInternal$2.invokeSuspendNoOp();
        }
    }
}
