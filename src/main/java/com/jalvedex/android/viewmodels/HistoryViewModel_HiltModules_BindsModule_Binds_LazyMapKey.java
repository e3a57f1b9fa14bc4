/*
 * Stores HistoryViewModel's fully qualified name as a string and a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.HistoryViewModel";

  static HistoryViewModel keepFieldType = null;
}
