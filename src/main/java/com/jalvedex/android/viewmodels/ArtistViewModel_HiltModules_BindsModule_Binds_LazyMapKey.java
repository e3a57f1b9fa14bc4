/*
 * Records ArtistViewModel's fully qualified name as a string beside a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ArtistViewModel";

  static ArtistViewModel keepFieldType = null;
}
