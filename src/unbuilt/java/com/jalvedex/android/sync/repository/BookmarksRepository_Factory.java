package com.jalvedex.android.sync.repository;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService;

import unnamed.ud3;

/**
 * Each get() builds a new BookmarksRepository and asks both providers again, so this factory keeps
 * no instance between calls.
 */
public final class BookmarksRepository_Factory implements ud3 {
  public final ud3 databaseProvider;

  public final ud3 bookmarksServiceProvider;

  private BookmarksRepository_Factory(ud3 databaseProvider,
      ud3 bookmarksServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.bookmarksServiceProvider = bookmarksServiceProvider;
  }

  @Override
  public final Object get() {
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    SupabaseBookmarksService bookmarksService = (SupabaseBookmarksService) bookmarksServiceProvider.get();
    return new BookmarksRepository(database, bookmarksService);
  }
}
