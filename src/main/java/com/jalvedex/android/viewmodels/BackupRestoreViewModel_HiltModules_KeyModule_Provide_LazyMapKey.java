/*
 * Gives BackupRestoreViewModel's fully qualified name as a string, plus a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.BackupRestoreViewModel";

  static BackupRestoreViewModel keepFieldType = null;
}
