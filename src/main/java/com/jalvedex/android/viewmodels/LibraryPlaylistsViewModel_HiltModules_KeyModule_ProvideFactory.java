/*
 * Supplies the always-true result of LibraryPlaylistsViewModel_HiltModules.KeyModule.provide
 * through the Provider interface, boxed to Boolean in get.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LibraryPlaylistsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so one shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
