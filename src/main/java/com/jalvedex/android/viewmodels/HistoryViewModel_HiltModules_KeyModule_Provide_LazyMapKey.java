/*
 * Keeps HistoryViewModel's qualified name as a string beside a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.HistoryViewModel";

  static HistoryViewModel keepFieldType = null;
}
