package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Holds the binding and key modules for NewReleaseViewModel; it has no instances.
 */
public final class NewReleaseViewModel_HiltModules {
  private NewReleaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes NewReleaseViewModel under the BaseViewModel type.
     */
    public abstract BaseViewModel binds(NewReleaseViewModel vm);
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
