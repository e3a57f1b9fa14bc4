/*
 * Declares TopPlaylistViewModel's registration pieces: BindsModule types it as a ViewModel, and
 * KeyModule.provide() returns true. Every constructor is private, so none can be instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TopPlaylistViewModel_HiltModules {
  private TopPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TopPlaylistViewModel as ViewModel by class.
     */
    public abstract ViewModel binds(TopPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Takes no inputs and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
