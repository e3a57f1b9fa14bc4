package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Declarations for CountrySelectionViewModel; never instantiated.
 */
public final class CountrySelectionViewModel_HiltModules {
  private CountrySelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CountrySelectionViewModel as a BaseViewModel.
     */
    public abstract BaseViewModel binds(CountrySelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, used only as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
