/*
 * Keeps PlaylistViewModel's qualified class name as a string key beside a typed field.
 */
package com.jalvedex.android.viewmodels;

public final class PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlaylistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.PlaylistViewModel";
}
