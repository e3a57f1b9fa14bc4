package com.jalvedex.android.viewmodels;

/**
 * Map key holder for {@link LikesViewModel}, keyed by its class name.
 */
public final class LikesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type ties this holder to LikesViewModel.
   */
  static LikesViewModel keepFieldType;

  /**
   * This string must equal LikesViewModel's fully qualified name. Update it if the class moves.
   */
  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.LikesViewModel";
}
