package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {}

  /**
   * Binds AccountViewModel as ViewModel, and this class is only declared here and never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the method works as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
