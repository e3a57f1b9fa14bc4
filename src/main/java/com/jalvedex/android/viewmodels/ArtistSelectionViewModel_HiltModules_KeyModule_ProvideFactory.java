/*
 * Exposes the constant true of the ArtistSelectionViewModel key module as a provider. create
 * returns one shared instance built lazily by a holder class, and get boxes the value that provide
 * obtains by delegation.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class ArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
