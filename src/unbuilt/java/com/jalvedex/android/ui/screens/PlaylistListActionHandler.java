/*
 * Dispatches invoke by kind to one of four user playlist list screen callbacks, each receiving the
 * shared MutableState and the argument cast to cm3. Kinds 0, 1 and 2 select fixed callbacks, and
 * any other value, such as 3 or -1, falls through to the default one.
 */
package com.jalvedex.android.ui.screens;

import androidx.compose.runtime.MutableState;

import unnamed.cm3;
import unnamed.r91;

/**
 * Lambda wrapper for user playlist list screen actions.
 */
public final class PlaylistListActionHandler implements r91 {
  public final int kind;

  public final MutableState state;

  public PlaylistListActionHandler(
      MutableState state, int kind) {
    this.kind = kind;

    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        result = UserPlaylistListScreenKt$UserPlaylistListScreen$4$1$1.a(this.state, (cm3) value);

        break;
      case 1:
        MutableState currentState = this.state;

        // An argument that is not a cm3 throws ClassCastException here, before the callback runs.
        cm3 argument = (cm3) value;

        result = UserPlaylistListScreenKt$UserPlaylistListScreen$6$2$1$1.a(currentState, argument);

        break;
      case 2:
        result = UserPlaylistListScreenKt$UserPlaylistListScreen$7$2$2$1$1.a(this.state, (cm3) value);

        break;
      default:
        result = UserPlaylistListScreenKt$UserPlaylistListScreen$7$5$1$1$1.a(this.state, (cm3) value);
    }

    return result;
  }
}
