/*
 * Exposes the key module's constant true as a provider. create returns one shared instance built
 * lazily by a holder class, and get boxes the result of provide, which delegates to
 * ArtistItemsViewModel_HiltModules.KeyModule.provide.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class ArtistItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistItemsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtistItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistItemsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
