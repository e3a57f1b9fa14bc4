/*
 * Holds two groups for NewReleaseViewModel that cannot be instantiated: BindsModule declares it as
 * a ViewModel via an abstract method, and KeyModule.provide() hands back the constant true.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class NewReleaseViewModel_HiltModules {
  private NewReleaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes NewReleaseViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(NewReleaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
