/*
 * One r91 implementation shared by two targets, chosen by kind. With 0, the two captured values
 * are cast to String and the argument to MusicDatabase for the CreatePlaylistDialogKt target.
 */
package com.jalvedex.android.ui.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.r91;

public final class DualObjectLambdaDispatcher implements r91 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public final Object first;

  public final Object second;

  public DualObjectLambdaDispatcher(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0: return CreatePlaylistDialogKt$CreatePlaylistDialog$1$1$1.a((String)first, (String)second, (MusicDatabase)p);
      // Any kind other than 0, negatives included, lands here. The captured values are cast to
      // MutableState and the argument to Offset, and a mismatch throws at the cast.
      default: return LyricsKt$Lyrics$11$1.a((MutableState)first, (MutableState)second, (Offset)p);
    }
  }
}
