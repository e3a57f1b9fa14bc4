package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class TopPlaylistViewModel_HiltModules {
  private TopPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TopPlaylistViewModel as op4 by class.
     */
    public abstract op4 binds(TopPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It marks the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
