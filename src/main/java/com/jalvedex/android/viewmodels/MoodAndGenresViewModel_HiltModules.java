/*
 * Holds two groups for MoodAndGenresViewModel that cannot be instantiated: BindsModule's abstract
 * method exposes it as ViewModel, and KeyModule.provide() returns true unconditionally.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class MoodAndGenresViewModel_HiltModules {
  private MoodAndGenresViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MoodAndGenresViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(MoodAndGenresViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
