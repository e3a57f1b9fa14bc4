/*
 * Gives Hilt its entries for YouTubeBrowseViewModel. BindsModule binds the view model into the
 * ViewModel map, and KeyModule provides an entry keyed by the class name that the LazyMapKey
 * holders carry.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Declarations for YouTubeBrowseViewModel; the private constructor blocks instances.
 */
public final class YouTubeBrowseViewModel_HiltModules {
  private YouTubeBrowseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes YouTubeBrowseViewModel as a ViewModel under its class key.
     */
    public abstract ViewModel binds(YouTubeBrowseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
