/*
 * Wraps BackupRestoreViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Provider<Boolean>. get() boxes the result, and create() returns one shared instance.
 */
package com.jalvedex.android.viewmodels;

import javax.inject.Provider;

public final class BackupRestoreViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackupRestoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupRestoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's initializer, creating INSTANCE, the first time the field is read.
   */
  public static final class InstanceHolder {
    static final BackupRestoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupRestoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
