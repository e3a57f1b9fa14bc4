/*
 * Holds the same name string and null field as the binds counterpart, for ArtistViewModel.
 */
package com.jalvedex.android.viewmodels;

public final class ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ArtistViewModel";

  static ArtistViewModel keepFieldType = null;
}
