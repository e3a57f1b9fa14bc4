package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

/**
 * Holds the binding and key declarations for ArtistViewModel; the private constructor stops anyone
 * creating an instance.
 */
public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares ArtistViewModel as usable wherever a BaseViewModel is asked for under its key.
     */
    public abstract BaseViewModel binds(ArtistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that the key exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
