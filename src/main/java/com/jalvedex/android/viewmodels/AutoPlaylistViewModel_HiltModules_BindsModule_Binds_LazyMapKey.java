/*
 * Keeps AutoPlaylistViewModel's fully qualified name as a string and a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class AutoPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.AutoPlaylistViewModel";

  static AutoPlaylistViewModel keepFieldType = null;
}
