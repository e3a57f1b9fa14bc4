package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link HomeViewModel}, keyed by its class name.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field is never assigned here; its declared type ties this holder to HomeViewModel.
   */
  static HomeViewModel keepFieldType;

  /**
   * This string must match HomeViewModel's fully qualified name. Update it if the class is moved
   * or renamed.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.HomeViewModel";
}
