/*
 * Holds DownloadViewModel's abstract binds declaration and a KeyModule whose provide() returns
 * true. Every constructor is private, so nothing here can be instantiated.
 */
package com.jalvedex.android.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes DownloadViewModel as a ViewModel.
     */
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
