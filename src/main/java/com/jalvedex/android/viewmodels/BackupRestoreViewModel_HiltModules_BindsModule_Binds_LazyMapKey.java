/*
 * Stores BackupRestoreViewModel's qualified name as a string alongside a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.BackupRestoreViewModel";

  static BackupRestoreViewModel keepFieldType = null;
}
