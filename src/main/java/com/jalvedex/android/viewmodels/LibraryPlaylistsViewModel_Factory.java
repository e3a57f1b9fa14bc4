/*
 * Builds LibraryPlaylistsViewModel objects from four providers fixed by create. Each get call asks
 * them in order for the context, database, sync utilities and playlist repository, casts each
 * value and passes all four to newInstance, which calls the constructor. Callers that already hold
 * the objects can call newInstance directly.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.utils.SyncUtils;

import javax.inject.Provider;

public final class LibraryPlaylistsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider syncUtilsProvider;

  /**
   * As with the other provider fields, this one is called on every get, so the provider alone
   * decides whether the repository is shared.
   */
  private final Provider playlistRepositoryProvider;

  private LibraryPlaylistsViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider,
      Provider playlistRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.syncUtilsProvider = syncUtilsProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  /**
   * Makes a new view model on each call. A value of the wrong type from any provider throws
   * ClassCastException.
   */
  @Override
  public LibraryPlaylistsViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SyncUtils) syncUtilsProvider.get(), (PlaylistRepository) playlistRepositoryProvider.get());
  }

  /**
   * The constructor is private, so factories are obtained only through this method.
   */
  public static LibraryPlaylistsViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider,
      Provider playlistRepositoryProvider) {
    return new LibraryPlaylistsViewModel_Factory(contextProvider, databaseProvider, syncUtilsProvider, playlistRepositoryProvider);
  }

  public static LibraryPlaylistsViewModel newInstance(Context context, MusicDatabase database,
      SyncUtils syncUtils, PlaylistRepository playlistRepository) {
    return new LibraryPlaylistsViewModel(context, database, syncUtils, playlistRepository);
  }
}
