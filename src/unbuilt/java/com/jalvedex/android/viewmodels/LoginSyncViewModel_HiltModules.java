package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Holds the binding and key modules for LoginSyncViewModel; it has no instances.
 */
public final class LoginSyncViewModel_HiltModules {
  private LoginSyncViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LoginSyncViewModel under the BaseViewModel type.
     */
    public abstract BaseViewModel binds(LoginSyncViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the type is registered unconditionally.
     */
    public static boolean provide() {
      return true;
    }
  }
}
