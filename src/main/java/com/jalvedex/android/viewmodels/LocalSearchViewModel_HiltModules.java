/*
 * Holds two groups for LocalSearchViewModel that cannot be instantiated: BindsModule's abstract
 * binds returns it as a ViewModel, and KeyModule's provide() hands back the constant true.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LocalSearchViewModel_HiltModules {
  private LocalSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LocalSearchViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LocalSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
