package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Declarations for BackupRestoreViewModel; the private constructor blocks instances.
 */
public final class BackupRestoreViewModel_HiltModules {
  private BackupRestoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes BackupRestoreViewModel available as a BaseViewModel.
     */
    public abstract BaseViewModel binds(BackupRestoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true that only marks the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
