/*
 * Holds ArtistSelectionViewModel's qualified class name as a static string key, beside a static
 * field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class ArtistSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArtistSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ArtistSelectionViewModel";
}
