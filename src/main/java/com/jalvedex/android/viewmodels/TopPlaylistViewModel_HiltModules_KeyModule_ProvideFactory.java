/*
 * Wraps KeyModule's constant true as a Provider: get() boxes the result of provide(), which
 * delegates to TopPlaylistViewModel_HiltModules.KeyModule, and create() always returns the shared
 * INSTANCE.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class TopPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once with InstanceHolder's class, so every create() call returns it.
     */
    static final TopPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
