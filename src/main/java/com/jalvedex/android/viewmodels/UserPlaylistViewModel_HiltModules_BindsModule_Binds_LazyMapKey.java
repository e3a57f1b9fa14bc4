/*
 * Keeps UserPlaylistViewModel's qualified class name as a string key beside a typed field.
 */
package com.jalvedex.android.viewmodels;

public final class UserPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserPlaylistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.UserPlaylistViewModel";
}
