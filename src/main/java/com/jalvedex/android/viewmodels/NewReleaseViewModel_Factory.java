/*
 * Builds NewReleaseViewModel objects from a Context and a MusicDatabase held as providers.
 * create() stores both providers. Each get() fetches one value from each and passes them to
 * newInstance, so repeated calls yield separate view models.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class NewReleaseViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private NewReleaseViewModel_Factory(Provider contextProvider,
      Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewReleaseViewModel get() {
    // The context provider is called before the database provider. Both results are cast because
    // the raw Provider type returns Object.
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get());
  }

  public static NewReleaseViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider) {
    return new NewReleaseViewModel_Factory(contextProvider, databaseProvider);
  }

  public static NewReleaseViewModel newInstance(Context context, MusicDatabase database) {
    return new NewReleaseViewModel(context, database);
  }
}
