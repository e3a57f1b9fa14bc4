package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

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
     * Declares ArtistViewModel as usable wherever a ViewModel is asked for under its key.
     */
    public abstract ViewModel binds(ArtistViewModel vm);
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
