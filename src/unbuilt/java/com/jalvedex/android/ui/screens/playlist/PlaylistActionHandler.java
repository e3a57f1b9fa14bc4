/*
 * Holds an untyped target whose meaning depends on kind. For kind 0 the target is a MutableState
 * and the argument an Offset, both given to the header long-press callback; for any other kind the
 * target is a PlaylistEntity and the argument a MusicDatabase, both passed to the playlist screen
 * callback.
 */
package com.jalvedex.android.ui.screens.playlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.PlaylistEntity;

import unnamed.r91;

/**
 * Lambda wrapper for the playlist header long press and playlist database actions.
 */
public final class PlaylistActionHandler implements r91 {
  public final int kind;

  /**
   * Typed as Object because the two kinds need different target types; the cast happens in invoke.
   */
  public final Object target;

  public PlaylistActionHandler(Object target, int kind) {
    this.kind = kind;

    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        Object stateTarget = this.target;

        result = LocalPlaylistScreenKt$LocalPlaylistHeader$2$1$1$longPressModifier$1$1.a((MutableState) stateTarget, (Offset) value);

        break;
      default:
        Object playlistTarget = this.target;

        PlaylistEntity playlist = (PlaylistEntity) playlistTarget;

        result = LocalPlaylistScreenKt$LocalPlaylistScreen$9$2$1$1.a(playlist, (MusicDatabase) value);
    }

    return result;
  }
}
