package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LibrarySongsViewModel}, keyed by its class name.
 */
public final class LibrarySongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LibrarySongsViewModel.
   */
  static LibrarySongsViewModel keepFieldType;

  /**
   * This string must equal LibrarySongsViewModel's fully qualified name. Update it if the class
   * moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LibrarySongsViewModel";
}
