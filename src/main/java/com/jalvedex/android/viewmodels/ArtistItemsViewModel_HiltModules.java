/*
 * Pairs an abstract declaration binding ArtistItemsViewModel as a ViewModel with a key module
 * whose provide always returns true; private constructors block instantiation from outside.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ArtistItemsViewModel_HiltModules {
  private ArtistItemsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds ArtistItemsViewModel as ViewModel and is only declared here.
     */
    public abstract ViewModel binds(ArtistItemsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
