package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

public final class ArtistItemsViewModel_HiltModules {
  private ArtistItemsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds ArtistItemsViewModel as BaseViewModel and is only declared here.
     */
    public abstract BaseViewModel binds(ArtistItemsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true and acts only as a key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
