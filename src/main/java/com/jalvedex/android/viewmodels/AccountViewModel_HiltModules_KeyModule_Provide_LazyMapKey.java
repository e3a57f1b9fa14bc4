/*
 * Stores AccountViewModel's qualified class name as a static string key, next to a static field
 * typed with that class.
 */
package com.jalvedex.android.viewmodels;

public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.AccountViewModel";
}
