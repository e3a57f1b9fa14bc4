package com.jalvedex.android.viewmodels;

import com.jalvedex.android.sync.repository.PlaylistRepository;

import unnamed.ud3;

public final class UserPlaylistViewModel_Factory implements ud3 {
  private final ud3 playlistRepositoryProvider;

  private UserPlaylistViewModel_Factory(
      ud3 playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public UserPlaylistViewModel get() {
    // Each call builds a new view model. The cast fails on a wrong type.
    return newInstance((PlaylistRepository) playlistRepositoryProvider.get());
  }

  /**
   * Does not read the provider.
   */
  public static UserPlaylistViewModel_Factory create(
      ud3 playlistRepositoryProvider) {
    return new UserPlaylistViewModel_Factory(playlistRepositoryProvider);
  }

  /**
   * Takes the same repository type that PlaylistViewModel uses.
   */
  public static UserPlaylistViewModel newInstance(PlaylistRepository repository) {
    return new UserPlaylistViewModel(repository);
  }
}
