/*
 * Keeps ProfileViewModel's qualified class name as a string key beside a typed field.
 */
package com.jalvedex.android.viewmodels;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ProfileViewModel";
}
