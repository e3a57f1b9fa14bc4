/*
 * Serves CountrySelectionViewModel_HiltModules.KeyModule.provide(), which is always true, through
 * a Provider<Boolean>. get() boxes it, and create() returns a single shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountrySelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until the field is first read.
   */
  public static final class InstanceHolder {
    static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
