package com.jalvedex.android.viewmodels;

/**
 * The key name must match the view model's fully qualified class name or lookup by key misses.
 */
public final class LoginSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static LoginSyncViewModel keepFieldType;

  // Class name used as the map key.
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LoginSyncViewModel";
}
