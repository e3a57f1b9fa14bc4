package com.jalvedex.android.viewmodels;

/**
 * Binds the key class name to the type, so both must be renamed together.
 */
public final class LikesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static LikesViewModel keepFieldType;

  // Class name used as the map key.
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LikesViewModel";
}
