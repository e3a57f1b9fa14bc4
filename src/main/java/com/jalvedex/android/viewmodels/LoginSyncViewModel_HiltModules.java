/*
 * Holds two groups for LoginSyncViewModel that cannot be instantiated: BindsModule declares an
 * abstract method returning it as ViewModel, and KeyModule.provide() returns true without reading
 * any input.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LoginSyncViewModel_HiltModules {
  private LoginSyncViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LoginSyncViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(LoginSyncViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
