/*
 * Creates LocalMusicViewModel objects from an Application held behind a stored Provider. create()
 * wraps the Provider, and each get() fetches a value and passes it to newInstance, so every call
 * gives a fresh view model.
 */
package com.jalvedex.android.viewmodels;

import android.app.Application;

import javax.inject.Provider;

public final class LocalMusicViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private LocalMusicViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalMusicViewModel get() {
    // The Provider is raw, so its result arrives as Object and must be cast.
    return newInstance((Application) applicationProvider.get());
  }

  public static LocalMusicViewModel_Factory create(Provider applicationProvider) {
    return new LocalMusicViewModel_Factory(applicationProvider);
  }

  public static LocalMusicViewModel newInstance(Application application) {
    return new LocalMusicViewModel(application);
  }
}
