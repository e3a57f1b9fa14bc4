/*
 * Builds UserPlaylistViewModel instances from one PlaylistRepository provider: create() stores it,
 * and each get() resolves it, casts it, and passes it through newInstance() to the constructor.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.sync.repository.PlaylistRepository;

import javax.inject.Provider;

public final class UserPlaylistViewModel_Factory implements Provider {
  private final Provider playlistRepositoryProvider;

  private UserPlaylistViewModel_Factory(
      Provider playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public UserPlaylistViewModel get() {
    return newInstance((PlaylistRepository) playlistRepositoryProvider.get());
  }

  public static UserPlaylistViewModel_Factory create(
      Provider playlistRepositoryProvider) {
    return new UserPlaylistViewModel_Factory(playlistRepositoryProvider);
  }

  /**
   * Returns a new view model on each call, with no caching.
   */
  public static UserPlaylistViewModel newInstance(PlaylistRepository repository) {
    return new UserPlaylistViewModel(repository);
  }
}
