package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PlaylistViewModel as op4 under its class key.
     */
    public abstract op4 binds(PlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It flags the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
