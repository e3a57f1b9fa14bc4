/*
 * Produces a new HomeViewModel on each get() from an Android Context and the music database. Both
 * are read in that order from their Providers and handed to newInstance, which calls the
 * constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicDatabase> databaseProvider;

  /**
   * Private, so create() is the public way to obtain this factory.
   */
  private HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider) {
    return new HomeViewModel_Factory(contextProvider, databaseProvider);
  }

  /**
   * Lets callers that already hold both objects build the view model without providers.
   */
  public static HomeViewModel newInstance(Context context, MusicDatabase database) {
    return new HomeViewModel(context, database);
  }
}
