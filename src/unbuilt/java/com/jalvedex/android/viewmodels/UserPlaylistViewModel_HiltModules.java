package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class UserPlaylistViewModel_HiltModules {
  private UserPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UserPlaylistViewModel as op4 by class.
     */
    public abstract op4 binds(UserPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true that registers the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
