/*
 * Serves DownloadViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Provider<Boolean>. get() boxes it, and create() returns one shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE once, when the JVM first initializes it on access.
   */
  public static final class InstanceHolder {
    static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
