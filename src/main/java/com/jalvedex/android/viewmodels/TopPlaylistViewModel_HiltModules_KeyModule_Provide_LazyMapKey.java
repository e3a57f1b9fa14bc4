/*
 * Keeps TopPlaylistViewModel's qualified class name as a string key beside a typed field.
 */
package com.jalvedex.android.viewmodels;

public final class TopPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TopPlaylistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.TopPlaylistViewModel";
}
