/*
 * Holds two groups for LocalMusicViewModel that cannot be instantiated: BindsModule declares it as
 * a ViewModel through an abstract method, and KeyModule's provide() returns the constant true.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LocalMusicViewModel_HiltModules {
  private LocalMusicViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LocalMusicViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LocalMusicViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
