/*
 * Holds two groups for LyricsMenuViewModel that cannot be instantiated: BindsModule's abstract
 * binds presents it as a ViewModel, and KeyModule.provide() returns the constant true.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LyricsMenuViewModel_HiltModules {
  private LyricsMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LyricsMenuViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LyricsMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
