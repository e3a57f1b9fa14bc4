/*
 * Holds ExploreViewModel's abstract binds declaration and a KeyModule whose provide() returns
 * true. All constructors are private, so none of the three classes can be instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ExploreViewModel as a ViewModel.
     */
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
