/*
 * Wraps the boolean from LikesViewModel_HiltModules.KeyModule.provide() in a
 * javax.inject.Provider. create() hands back one shared instance, and get() boxes the result into
 * a Boolean on each call.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LikesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the first create() call triggers.
     */
    static final LikesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
