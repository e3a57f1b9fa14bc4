/*
 * Builds a BookmarksRepository on demand: each get() pulls a MusicDatabase and then a
 * SupabaseBookmarksService from the two stored providers, casts both from Object, and passes them
 * to the repository constructor.
 */
package com.jalvedex.android.sync.repository;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService;

import javax.inject.Provider;

public final class BookmarksRepository_Factory implements Provider {
  public final Provider databaseProvider;

  public final Provider bookmarksServiceProvider;

  private BookmarksRepository_Factory(Provider databaseProvider,
      Provider bookmarksServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.bookmarksServiceProvider = bookmarksServiceProvider;
  }

  @Override
  public final Object get() {
    // A provider that yields another type fails at this cast with ClassCastException, before the
    // service is requested.
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    SupabaseBookmarksService bookmarksService = (SupabaseBookmarksService) bookmarksServiceProvider.get();
    return new BookmarksRepository(database, bookmarksService);
  }
}
