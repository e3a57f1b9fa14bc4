package com.jalvedex.android.viewmodels;

import unnamed.BaseViewModel;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds AlbumViewModel as BaseViewModel and is only declared here.
     */
    public abstract BaseViewModel binds(AlbumViewModel vm);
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
