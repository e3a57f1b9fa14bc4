package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import unnamed.DependencyProvider;
import unnamed.StateHandle;

/**
 * Builds a new ArtistViewModel on every get(), pulling a fresh value from each provider each time.
 */
public final class ArtistViewModel_Factory implements DependencyProvider<ArtistViewModel> {
  private final DependencyProvider<MusicDatabase> databaseProvider;

  private final DependencyProvider<StateHandle> savedStateHandleProvider;

  private final DependencyProvider<SaavnAPI> saavnAPIProvider;

  private ArtistViewModel_Factory(DependencyProvider<MusicDatabase> databaseProvider,
      DependencyProvider<StateHandle> savedStateHandleProvider, DependencyProvider<SaavnAPI> saavnAPIProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  /**
   * Providers are read in constructor order: database, saved state, then API. Reordering the
   * arguments to newInstance would fail to compile only where the types differ.
   */
  @Override
  public ArtistViewModel get() {
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), saavnAPIProvider.get());
  }

  /**
   * Only holds the providers; none of them is called until get().
   */
  public static ArtistViewModel_Factory create(DependencyProvider<MusicDatabase> databaseProvider,
      DependencyProvider<StateHandle> savedStateHandleProvider, DependencyProvider<SaavnAPI> saavnAPIProvider) {
    return new ArtistViewModel_Factory(databaseProvider, savedStateHandleProvider, saavnAPIProvider);
  }

  /**
   * Creates the view model directly from ready values, bypassing the providers.
   */
  public static ArtistViewModel newInstance(MusicDatabase database, StateHandle savedStateHandle,
      SaavnAPI saavnAPI) {
    return new ArtistViewModel(database, savedStateHandle, saavnAPI);
  }
}
