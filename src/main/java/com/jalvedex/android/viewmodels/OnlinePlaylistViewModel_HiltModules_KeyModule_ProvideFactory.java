/*
 * Supplies KeyModule's value, always true, through the Provider interface: get() boxes the result
 * of provide(), and create() returns one shared instance held by InstanceHolder.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class OnlinePlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlinePlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlinePlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM initializes InstanceHolder.
     */
    static final OnlinePlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlinePlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
