/*
 * Stores OnlineSearchSuggestionViewModel's qualified class name as a string key, beside a field of
 * that type.
 */
package com.jalvedex.android.viewmodels;

public final class OnlineSearchSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnlineSearchSuggestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel";
}
