/*
 * Builds LibraryAlbumsViewModel objects from four injected providers. The create method stores the
 * providers once. Each get call then asks every provider for a value in a fixed order (context,
 * database, sync utilities, bookmarks repository), casts each value to its constructor parameter
 * type and passes them to newInstance. Callers that already hold the four objects can call
 * newInstance directly and skip the providers.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.BookmarksRepository;
import com.jalvedex.android.utils.SyncUtils;

import javax.inject.Provider;

public final class LibraryAlbumsViewModel_Factory implements Provider {
  /**
   * These provider fields never change after construction. Whether get receives a shared or a new
   * dependency is up to each provider.
   */
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider syncUtilsProvider;

  private final Provider bookmarksRepositoryProvider;

  private LibraryAlbumsViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider,
      Provider bookmarksRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.syncUtilsProvider = syncUtilsProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  /**
   * Each call makes a new view model. A provider whose value does not match the cast type throws
   * ClassCastException here.
   */
  @Override
  public LibraryAlbumsViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SyncUtils) syncUtilsProvider.get(), (BookmarksRepository) bookmarksRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static LibraryAlbumsViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider syncUtilsProvider,
      Provider bookmarksRepositoryProvider) {
    return new LibraryAlbumsViewModel_Factory(contextProvider, databaseProvider, syncUtilsProvider, bookmarksRepositoryProvider);
  }

  public static LibraryAlbumsViewModel newInstance(Context context, MusicDatabase database,
      SyncUtils syncUtils, BookmarksRepository bookmarksRepository) {
    return new LibraryAlbumsViewModel(context, database, syncUtils, bookmarksRepository);
  }
}
