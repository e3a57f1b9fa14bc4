package com.jalvedex.android.viewmodels;

import unnamed.op4;

public final class OnlineSearchSuggestionViewModel_HiltModules {
  private OnlineSearchSuggestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as op4, keyed by its class.
     */
    public abstract op4 binds(OnlineSearchSuggestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true. It marks this view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
