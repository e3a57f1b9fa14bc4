/*
 * Supplies the boolean from LibraryAlbumsViewModel_HiltModules.KeyModule.provide, which is always
 * true, through the Provider interface. The value is boxed to Boolean in get.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LibraryAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LibraryAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LibraryAlbumsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create call, so the one shared factory is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    static final LibraryAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
