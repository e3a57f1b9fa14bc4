/*
 * Holds two groups for LocalPlaylistViewModel that cannot be instantiated: BindsModule's abstract
 * method returns it typed as ViewModel, and KeyModule.provide() always returns true.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LocalPlaylistViewModel_HiltModules {
  private LocalPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LocalPlaylistViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LocalPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
