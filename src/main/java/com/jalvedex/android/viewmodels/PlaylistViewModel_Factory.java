/*
 * Builds PlaylistViewModel instances from providers of an Application, a PlaylistRepository and a
 * MusicDatabase. create() captures the providers, and get() resolves each one once per call, in
 * that order, casts the results and passes them to newInstance(), which constructs a new view
 * model every time.
 */
package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.PlaylistRepository;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider playlistRepositoryProvider;

  private final Provider databaseProvider;

  private PlaylistViewModel_Factory(Provider applicationProvider,
      Provider playlistRepositoryProvider,
      Provider databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // If a provider returns an object of another type, the cast throws ClassCastException before
    // any view model exists.
    return newInstance((Application) applicationProvider.get(),
        (PlaylistRepository) playlistRepositoryProvider.get(), (MusicDatabase) databaseProvider.get());
  }

  /**
   * Performs no null checks; a null provider only surfaces when get() runs.
   */
  public static PlaylistViewModel_Factory create(Provider applicationProvider,
      Provider playlistRepositoryProvider,
      Provider databaseProvider) {
    return new PlaylistViewModel_Factory(applicationProvider, playlistRepositoryProvider, databaseProvider);
  }

  public static PlaylistViewModel newInstance(Application application,
      PlaylistRepository repository, MusicDatabase mDatabase) {
    return new PlaylistViewModel(application, repository, mDatabase);
  }
}
