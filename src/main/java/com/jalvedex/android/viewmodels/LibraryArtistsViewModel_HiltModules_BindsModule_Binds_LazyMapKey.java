package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibraryArtistsViewModel}, keyed by its class name.
 */
public final class LibraryArtistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LibraryArtistsViewModel.
   */
  static LibraryArtistsViewModel keepFieldType;

  /**
   * This string must equal LibraryArtistsViewModel's fully qualified name. Update it if the class
   * moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibraryArtistsViewModel";
}
