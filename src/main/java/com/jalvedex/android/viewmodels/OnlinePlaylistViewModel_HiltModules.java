package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OnlinePlaylistViewModel_HiltModules {
  private OnlinePlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as ViewModel, so it can be looked up by class.
     */
    public abstract ViewModel binds(OnlinePlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Its presence registers this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
