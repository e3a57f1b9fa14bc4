/*
 * Supplies a Boolean through javax.inject.Provider by boxing the value of
 * ArtistSongsViewModel_HiltModules.KeyModule.provide(), and create() hands out one shared instance
 * instead of building new ones.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistSongsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so creates INSTANCE, the first time INSTANCE is read, as
   * create() does.
   */
  public static final class InstanceHolder {
    static final ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
