/*
 * Builds LibraryArtistsViewModel objects from context, database and sync-utility providers. These
 * are fixed by create. Each get call takes one value from each provider in that order, casts it
 * and passes all three to newInstance, which calls the constructor. Callers that already hold the
 * objects can call newInstance directly.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.utils.SyncUtils;

import javax.inject.Provider;

public final class LibraryArtistsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider syncUtilsProvider;

  private LibraryArtistsViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.syncUtilsProvider = syncUtilsProvider;
  }

  /**
   * Returns a new view model on every call. A provider value of the wrong type makes the cast
   * throw ClassCastException.
   */
  @Override
  public LibraryArtistsViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SyncUtils) syncUtilsProvider.get());
  }

  public static LibraryArtistsViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider) {
    return new LibraryArtistsViewModel_Factory(contextProvider, databaseProvider, syncUtilsProvider);
  }

  public static LibraryArtistsViewModel newInstance(Context context, MusicDatabase database,
      SyncUtils syncUtils) {
    return new LibraryArtistsViewModel(context, database, syncUtils);
  }
}
