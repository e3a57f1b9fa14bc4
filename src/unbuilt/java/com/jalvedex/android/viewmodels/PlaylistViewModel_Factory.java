package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.PlaylistRepository;

import unnamed.ud3;

public final class PlaylistViewModel_Factory implements ud3 {
  private final ud3 applicationProvider;

  private final ud3 playlistRepositoryProvider;

  private final ud3 databaseProvider;

  /**
   * Stores the providers without calling them.
   */
  private PlaylistViewModel_Factory(ud3 applicationProvider,
      ud3 playlistRepositoryProvider,
      ud3 databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Providers are read in the order application, repository, database. Casts fail at run time on
    // a type mismatch.
    return newInstance((Application) applicationProvider.get(),
        (PlaylistRepository) playlistRepositoryProvider.get(), (MusicDatabase) databaseProvider.get());
  }

  /**
   * Resolves nothing. get is the only place that reads the providers.
   */
  public static PlaylistViewModel_Factory create(ud3 applicationProvider,
      ud3 playlistRepositoryProvider,
      ud3 databaseProvider) {
    return new PlaylistViewModel_Factory(applicationProvider, playlistRepositoryProvider, databaseProvider);
  }

  /**
   * The parameter order must match the PlaylistViewModel constructor.
   */
  public static PlaylistViewModel newInstance(Application application,
      PlaylistRepository repository, MusicDatabase mDatabase) {
    return new PlaylistViewModel(application, repository, mDatabase);
  }
}
