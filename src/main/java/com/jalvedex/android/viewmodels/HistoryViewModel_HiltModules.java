/*
 * Holds HistoryViewModel's abstract binds declaration and a KeyModule whose provide() returns
 * true. Every constructor is private, so none of the classes can be instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes HistoryViewModel as a ViewModel.
     */
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
