/*
 * Pairs CountrySelectionViewModel's abstract binds declaration with a KeyModule whose provide()
 * returns true. Private constructors keep all three classes from being instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CountrySelectionViewModel_HiltModules {
  private CountrySelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CountrySelectionViewModel as a ViewModel.
     */
    public abstract ViewModel binds(CountrySelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
