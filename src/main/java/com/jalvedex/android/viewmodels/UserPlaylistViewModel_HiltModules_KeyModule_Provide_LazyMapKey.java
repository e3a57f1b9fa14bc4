package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link UserPlaylistViewModel}, keyed by its class name.
 */
public final class UserPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field is never assigned here; its declared type ties this holder to UserPlaylistViewModel.
   */
  static UserPlaylistViewModel keepFieldType;

  /**
   * This string must match UserPlaylistViewModel's fully qualified name. Update it if the class is moved
   * or renamed.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.UserPlaylistViewModel";
}
