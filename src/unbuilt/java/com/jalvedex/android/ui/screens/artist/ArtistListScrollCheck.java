/*
 * Evaluates a boolean about the stored scroll state and boxes it as a Boolean. Kind 0 treats the
 * state as a LazyListState and any other kind as a LazyGridState, each handed to its own artist
 * items screen callback.
 */
package com.jalvedex.android.ui.screens.artist;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import unnamed.NullaryFunction;

/**
 * Lambda wrapper for boolean checks on the artist list and grid scroll states.
 */
public final class ArtistListScrollCheck implements NullaryFunction {
  public final int kind;

  public final ScrollableState scrollState;

  public ArtistListScrollCheck(
      ScrollableState scrollState,
      int kind) {
    this.kind = kind;

    this.scrollState = scrollState;
  }

  @Override
  public final Object invoke() {
    Object result;

    switch (this.kind) {
      case 0:
        // The kind must match the state's actual type; a LazyGridState stored with kind 0 throws
        // ClassCastException here.
        result = Boolean.valueOf((ArtistItemsScreenKt$ArtistItemsScreen$1$1.a((LazyListState) this.scrollState)));

        break;
      default:
        result = Boolean.valueOf((ArtistItemsScreenKt$ArtistItemsScreen$2$1.a((LazyGridState) this.scrollState)));
    }

    return result;
  }
}
