/*
 * Stores ArtistSongsViewModel's fully qualified name as a string and keeps a null field of that
 * type.
 */
package com.jalvedex.android.viewmodels;

public final class ArtistSongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ArtistSongsViewModel";

  static ArtistSongsViewModel keepFieldType = null;
}
