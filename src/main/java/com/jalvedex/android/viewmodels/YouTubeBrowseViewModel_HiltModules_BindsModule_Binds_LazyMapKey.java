package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link YouTubeBrowseViewModel}, keyed by its class name.
 */
public final class YouTubeBrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned here; its declared type ties this holder to YouTubeBrowseViewModel.
   */
  static YouTubeBrowseViewModel keepFieldType;

  /**
   * This string must match YouTubeBrowseViewModel's fully qualified name. Update it if the class is moved
   * or renamed.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.YouTubeBrowseViewModel";
}
