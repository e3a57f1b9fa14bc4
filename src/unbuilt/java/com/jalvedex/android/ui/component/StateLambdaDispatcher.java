/*
 * Binds one MutableState to one of three targets by kind. Kinds 0 and 1 unbox a Long argument to a
 * primitive long for the two DownloadDialogKt targets. Any other kind passes an Offset to the
 * LyricsKt target.
 */
package com.jalvedex.android.ui.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import unnamed.r91;

public final class StateLambdaDispatcher implements r91 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final MutableState state;

  public StateLambdaDispatcher(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      // Unboxing throws NullPointerException if the argument is null.
      case 0: return DownloadDialogKt$DownloadDialog$downloadAudio$1.a(state, ((Long)p).longValue());
      case 1: return DownloadDialogKt$DownloadDialog$downloadWithExoManager$1.a(state, ((Long)p).longValue());
      default: return LyricsKt$Lyrics$12$8$1$1.a(state, (Offset)p);
    }
  }
}
