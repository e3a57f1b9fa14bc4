/*
 * Exposes LocalMusicViewModel_HiltModules.KeyModule.provide() as a javax.inject.Provider, so get()
 * yields Boolean true on every call. create() returns one shared instance kept in InstanceHolder.
 * The class has no fields, so sharing that instance carries no state.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LocalMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalMusicViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LocalMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalMusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
