/*
 * Serves ExploreViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Provider<Boolean>. get() boxes that value, and create() returns one shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, the first time the JVM initializes this holder.
   */
  public static final class InstanceHolder {
    static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
