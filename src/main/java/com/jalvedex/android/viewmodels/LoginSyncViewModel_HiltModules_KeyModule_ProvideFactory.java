/*
 * Surfaces LoginSyncViewModel_HiltModules.KeyModule.provide() as a javax.inject.Provider, so get()
 * always gives Boolean true. create() hands out the single InstanceHolder instance. Nothing here
 * holds state.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LoginSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginSyncViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoginSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSyncViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
