package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibraryMixViewModel}, keyed by its class name.
 */
public final class LibraryMixViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LibraryMixViewModel.
   */
  static LibraryMixViewModel keepFieldType;

  /**
   * This string must equal LibraryMixViewModel's fully qualified name. Update it if the class
   * moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibraryMixViewModel";
}
