/*
 * Holds two nested classes for LibraryPlaylistsViewModel: KeyModule, whose provide always returns
 * true, and the abstract BindsModule, which declares binds to expose the view model as a plain
 * ViewModel.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LibraryPlaylistsViewModel_HiltModules {
  /**
   * The private constructors here and in both nested classes keep all three from being
   * instantiated outside this file.
   */
  private LibraryPlaylistsViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This binds the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(LibraryPlaylistsViewModel vm);
  }
}
