/*
 * Reads an int from the stored LazyListState through a screen callback and boxes it as an Integer.
 * Kind 0 uses the local search screen callback and any other kind the online search one.
 */
package com.jalvedex.android.ui.screens.search;

import androidx.compose.foundation.lazy.LazyListState;

import unnamed.NullaryFunction;

/**
 * Lambda wrapper reading an int value from a search screen list state.
 */
public final class SearchScrollIndexProvider implements NullaryFunction {
  public final int kind;

  public final LazyListState listState;

  public SearchScrollIndexProvider(
      LazyListState listState, int kind) {
    this.kind = kind;

    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    Object result;

    switch (this.kind) {
      case 0:
        result = Integer.valueOf((LocalSearchScreenKt$LocalSearchScreen$1$1.a(this.listState)));

        break;
      default:
        result = Integer.valueOf((OnlineSearchScreenKt$OnlineSearchScreen$1$1.a(this.listState)));
    }

    return result;
  }
}
