/*
 * Creates ArtistSelectionViewModel objects from a single MusicDatabase. create stores the database
 * provider in a new factory, get casts the provider's value and passes it to newInstance, and
 * newInstance calls the constructor directly.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class ArtistSelectionViewModel_Factory implements Provider {
  private final Provider databaseProvider;

  private ArtistSelectionViewModel_Factory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArtistSelectionViewModel get() {
    return newInstance((MusicDatabase) databaseProvider.get());
  }

  public static ArtistSelectionViewModel_Factory create(Provider databaseProvider) {
    return new ArtistSelectionViewModel_Factory(databaseProvider);
  }

  public static ArtistSelectionViewModel newInstance(MusicDatabase database) {
    return new ArtistSelectionViewModel(database);
  }
}
