/*
 * Pairs AutoPlaylistViewModel's fully qualified name string with a null static field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class AutoPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.AutoPlaylistViewModel";

  static AutoPlaylistViewModel keepFieldType = null;
}
