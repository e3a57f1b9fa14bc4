/*
 * Builds an AlbumViewModel from a MusicDatabase, a SavedStateHandle and a SaavnAPI. create stores
 * three providers in a new factory, and each get asks all three for a value and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class AlbumViewModel_Factory implements Provider {
  private final Provider databaseProvider;

  private final Provider savedStateHandleProvider;

  private final Provider saavnAPIProvider;

  private AlbumViewModel_Factory(Provider databaseProvider,
      Provider savedStateHandleProvider,
      Provider saavnAPIProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  @Override
  public AlbumViewModel get() {
    // The casts require the providers to supply a MusicDatabase, an SavedStateHandle and a SaavnAPI, or they
    // throw ClassCastException.
    return newInstance((MusicDatabase) databaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(),
        (SaavnAPI) saavnAPIProvider.get());
  }

  public static AlbumViewModel_Factory create(Provider databaseProvider,
      Provider savedStateHandleProvider,
      Provider saavnAPIProvider) {
    return new AlbumViewModel_Factory(databaseProvider, savedStateHandleProvider, saavnAPIProvider);
  }

  /**
   * Builds the view model without any provider, for callers that already hold the three
   * dependencies; no factory instance is needed.
   */
  public static AlbumViewModel newInstance(MusicDatabase database, SavedStateHandle savedStateHandle,
      SaavnAPI saavnAPI) {
    return new AlbumViewModel(database, savedStateHandle, saavnAPI);
  }
}
