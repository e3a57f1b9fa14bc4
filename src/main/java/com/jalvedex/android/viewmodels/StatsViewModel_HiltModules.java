/*
 * Declares StatsViewModel's registration pieces: BindsModule types it as a ViewModel, and
 * KeyModule.provide() returns true. Every constructor is private.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds StatsViewModel as ViewModel by class.
     */
    public abstract ViewModel binds(StatsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Takes no inputs and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
