/*
 * Builds ArtistViewModel objects from three dependencies: the factory keeps one Provider each for
 * the music database, the saved state handle and the SaavnAPI. Each get() pulls one value from
 * every provider and hands them to newInstance, which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class ArtistViewModel_Factory implements Provider<ArtistViewModel> {
  private final Provider<MusicDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SaavnAPI> saavnAPIProvider;

  /**
   * Private, so instances come only from create().
   */
  private ArtistViewModel_Factory(Provider<MusicDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SaavnAPI> saavnAPIProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Arguments are read left to right, so the database provider is asked first, and a new view
    // model is built on every call.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), saavnAPIProvider.get());
  }

  public static ArtistViewModel_Factory create(Provider<MusicDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SaavnAPI> saavnAPIProvider) {
    return new ArtistViewModel_Factory(databaseProvider, savedStateHandleProvider, saavnAPIProvider);
  }

  public static ArtistViewModel newInstance(MusicDatabase database, SavedStateHandle savedStateHandle,
      SaavnAPI saavnAPI) {
    return new ArtistViewModel(database, savedStateHandle, saavnAPI);
  }
}
