/*
 * Stores ArtistItemsViewModel's qualified class name as a static string key beside a field of that
 * type.
 */
package com.jalvedex.android.viewmodels;

public final class ArtistItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArtistItemsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ArtistItemsViewModel";
}
