/*
 * Groups two nested holders for AutoPlaylistViewModel, an abstract binds declaration and a
 * KeyModule whose provide() returns true. Neither can be instantiated, since all three
 * constructors are private.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AutoPlaylistViewModel_HiltModules {
  private AutoPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AutoPlaylistViewModel as a ViewModel under its class key.
     */
    public abstract ViewModel binds(AutoPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
