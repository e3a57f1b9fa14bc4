/*
 * Holds HomeViewModel's abstract binds declaration and a KeyModule whose provide() returns true.
 * Private constructors keep all three classes from being instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes HomeViewModel as a ViewModel under its class key.
     */
    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
