/*
 * Exposes AutoPlaylistViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Provider<Boolean>. get() boxes that value, and create() returns one shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class AutoPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized on access.
   */
  public static final class InstanceHolder {
    static final AutoPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
