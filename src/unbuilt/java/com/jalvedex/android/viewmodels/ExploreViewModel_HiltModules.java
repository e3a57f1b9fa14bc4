package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Declarations for ExploreViewModel; never instantiated.
 */
public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ExploreViewModel as a BaseViewModel.
     */
    public abstract BaseViewModel binds(ExploreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marking the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
