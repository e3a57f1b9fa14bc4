package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import unnamed.fq3;
import unnamed.ud3;

public final class AlbumViewModel_Factory implements ud3 {
  private final ud3 databaseProvider;

  private final ud3 savedStateHandleProvider;

  private final ud3 saavnAPIProvider;

  private AlbumViewModel_Factory(ud3 databaseProvider,
      ud3 savedStateHandleProvider,
      ud3 saavnAPIProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  /**
   * Each get pulls fresh values from all three providers, in the same order as the constructor
   * arguments.
   */
  @Override
  public AlbumViewModel get() {
    // The casts require the providers to supply a MusicDatabase, an fq3 and a SaavnAPI, or they
    // throw ClassCastException.
    return newInstance((MusicDatabase) databaseProvider.get(), (fq3) savedStateHandleProvider.get(),
        (SaavnAPI) saavnAPIProvider.get());
  }

  public static AlbumViewModel_Factory create(ud3 databaseProvider,
      ud3 savedStateHandleProvider,
      ud3 saavnAPIProvider) {
    return new AlbumViewModel_Factory(databaseProvider, savedStateHandleProvider, saavnAPIProvider);
  }

  /**
   * Builds the view model straight from its dependencies, bypassing the providers.
   */
  public static AlbumViewModel newInstance(MusicDatabase database, fq3 savedStateHandle,
      SaavnAPI saavnAPI) {
    return new AlbumViewModel(database, savedStateHandle, saavnAPI);
  }
}
