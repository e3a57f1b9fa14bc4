package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class OnlinePlaylistViewModel_HiltModules {
  private OnlinePlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as op4, so it can be looked up by class.
     */
    public abstract op4 binds(OnlinePlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Its presence registers this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
