/*
 * Supplies a new LyricsHelper on each get call, built from whatever Context the wrapped provider
 * returns at that moment.
 */
package com.jalvedex.android.lyrics;

import android.content.Context;

import javax.inject.Provider;

public final class LyricsHelper_Factory implements Provider {
  public final Provider contextProvider;

  private LyricsHelper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new LyricsHelper(context);
  }
}
