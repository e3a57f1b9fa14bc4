/*
 * Holds the two registration pieces for OnlineSearchSuggestionViewModel; none of these classes can
 * be constructed from outside, since every constructor is private.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OnlineSearchSuggestionViewModel_HiltModules {
  private OnlineSearchSuggestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as ViewModel, keyed by its class.
     */
    public abstract ViewModel binds(OnlineSearchSuggestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; the matching ProvideFactory forwards this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
