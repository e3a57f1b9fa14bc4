/*
 * Produces LyricsMenuViewModel instances from a LyricsHelper and a MusicDatabase, both obtained
 * through stored providers. create() keeps the two providers. Every get() queries each of them
 * once and passes the values to newInstance, which builds a new view model for each call.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.lyrics.LyricsHelper;

import javax.inject.Provider;

public final class LyricsMenuViewModel_Factory implements Provider {
  private final Provider lyricsHelperProvider;

  private final Provider databaseProvider;

  private LyricsMenuViewModel_Factory(Provider lyricsHelperProvider,
      Provider databaseProvider) {
    this.lyricsHelperProvider = lyricsHelperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LyricsMenuViewModel get() {
    // The lyrics helper provider is queried before the database provider, following argument
    // order. The casts are needed because the raw providers return Object.
    return newInstance((LyricsHelper) lyricsHelperProvider.get(), (MusicDatabase) databaseProvider.get());
  }

  public static LyricsMenuViewModel_Factory create(Provider lyricsHelperProvider,
      Provider databaseProvider) {
    return new LyricsMenuViewModel_Factory(lyricsHelperProvider, databaseProvider);
  }

  public static LyricsMenuViewModel newInstance(LyricsHelper lyricsHelper,
      MusicDatabase database) {
    return new LyricsMenuViewModel(lyricsHelper, database);
  }
}
