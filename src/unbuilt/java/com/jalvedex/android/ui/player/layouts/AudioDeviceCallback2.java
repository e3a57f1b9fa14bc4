/*
 * Dispatches a one-argument callback to one of five static handlers, always passing the captured
 * MutableState first. Kinds 0 through 3 expect an AudioDeviceType argument, while every other kind
 * expects an Offset. The argument a caller sends must therefore match the kind chosen at
 * construction.
 */
package com.jalvedex.android.ui.player.layouts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import unnamed.Function1;

public final class AudioDeviceCallback2 implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final MutableState mutableState;

    public AudioDeviceCallback2(MutableState mutableState, int i) {
        this.kind = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$2$1.a(this.mutableState, (AudioDeviceType) obj);
            case 1:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$3$1$callback$1.b(this.mutableState, (AudioDeviceType) obj);
            case 2:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$3$1$callback$1.a(this.mutableState, (AudioDeviceType) obj);
            case 3:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$4$1.a(this.mutableState, (AudioDeviceType) obj);
            // Kinds 4 and above, and negatives, land here and cast the argument to Offset.
            default:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$9$1.d(this.mutableState, (Offset) obj);
        }
    }
}
