package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Holds the binding and key modules for LocalSearchViewModel; it has no instances.
 */
public final class LocalSearchViewModel_HiltModules {
  private LocalSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LocalSearchViewModel under the BaseViewModel type.
     */
    public abstract BaseViewModel binds(LocalSearchViewModel vm);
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
