/*
 * Keeps ExploreViewModel's qualified name as a string beside a null field of that type.
 */
package com.jalvedex.android.viewmodels;

public final class ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.ExploreViewModel";

  static ExploreViewModel keepFieldType = null;
}
