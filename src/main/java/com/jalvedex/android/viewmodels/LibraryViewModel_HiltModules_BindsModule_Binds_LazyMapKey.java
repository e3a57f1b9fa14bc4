package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibraryViewModel}, keyed by its class name.
 */
public final class LibraryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LibraryViewModel.
   */
  static LibraryViewModel keepFieldType;

  /**
   * This string must equal LibraryViewModel's fully qualified name. Update it if the class moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibraryViewModel";
}
