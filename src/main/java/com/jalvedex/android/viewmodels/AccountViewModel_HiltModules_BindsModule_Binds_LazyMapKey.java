/*
 * Keeps the AccountViewModel class name as a static string key beside a static field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.AccountViewModel";
}
