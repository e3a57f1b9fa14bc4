package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibraryAlbumsViewModel}, keyed by its class name.
 */
public final class LibraryAlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned here; its declared type ties this holder to
   * LibraryAlbumsViewModel.
   */
  static LibraryAlbumsViewModel keepFieldType;

  /**
   * This string must equal LibraryAlbumsViewModel's fully qualified name. Update it if the class
   * moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibraryAlbumsViewModel";
}
