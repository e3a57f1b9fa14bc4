package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibraryPlaylistsViewModel}, keyed by its class name.
 */
public final class LibraryPlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LibraryPlaylistsViewModel.
   */
  static LibraryPlaylistsViewModel keepFieldType;

  /**
   * This string must equal LibraryPlaylistsViewModel's fully qualified name. Update it if the
   * class moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel";
}
