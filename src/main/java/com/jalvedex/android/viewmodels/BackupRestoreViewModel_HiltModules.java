/*
 * Holds BackupRestoreViewModel's binds declaration and a KeyModule whose provide() returns true.
 * All three constructors are private, so none of these classes can be instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class BackupRestoreViewModel_HiltModules {
  private BackupRestoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes BackupRestoreViewModel available as a ViewModel.
     */
    public abstract ViewModel binds(BackupRestoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
