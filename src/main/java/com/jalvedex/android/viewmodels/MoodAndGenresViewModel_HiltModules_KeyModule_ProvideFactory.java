/*
 * Wraps MoodAndGenresViewModel_HiltModules.KeyModule.provide() in a javax.inject.Provider, so
 * get() always returns a boxed true. create() returns the single instance kept by InstanceHolder.
 * The class has no fields, so reusing that instance shares no state.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class MoodAndGenresViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoodAndGenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoodAndGenresViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MoodAndGenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoodAndGenresViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
