/*
 * Pairs an abstract declaration binding ArtistSelectionViewModel as a ViewModel with a key module
 * whose provide always returns true; each class has a private constructor, so none is instantiated
 * from outside.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ArtistSelectionViewModel_HiltModules {
  private ArtistSelectionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds ArtistSelectionViewModel as ViewModel and is only declared here.
     */
    public abstract ViewModel binds(ArtistSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
