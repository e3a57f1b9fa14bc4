/*
 * Pairs BindsModule, which types PlaylistViewModel as a ViewModel, with KeyModule, whose provide()
 * always returns true; every constructor is private.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PlaylistViewModel as ViewModel under its class key.
     */
    public abstract ViewModel binds(PlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Takes no inputs and always returns the same constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
