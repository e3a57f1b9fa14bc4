package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Binding and key declarations for AutoPlaylistViewModel; never instantiated.
 */
public final class AutoPlaylistViewModel_HiltModules {
  private AutoPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AutoPlaylistViewModel as a BaseViewModel under its class key.
     */
    public abstract BaseViewModel binds(AutoPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
