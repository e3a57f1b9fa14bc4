/*
 * Builds OnlinePlaylistViewModel instances from three injected providers: create() stores the
 * providers, and each get() pulls a SavedStateHandle, a MusicDatabase and a SaavnAPI from them and
 * passes those to newInstance(), which calls the constructor. Callers that already hold the three
 * values can call newInstance() directly.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class OnlinePlaylistViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider databaseProvider;

  private final Provider saavnAPIProvider;

  private OnlinePlaylistViewModel_Factory(Provider savedStateHandleProvider,
      Provider databaseProvider, Provider saavnAPIProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.databaseProvider = databaseProvider;
    this.saavnAPIProvider = saavnAPIProvider;
  }

  @Override
  public OnlinePlaylistViewModel get() {
    // The providers are queried left to right on every call, and each raw result is cast, so a
    // provider that yields the wrong type throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SaavnAPI) saavnAPIProvider.get());
  }

  public static OnlinePlaylistViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider databaseProvider, Provider saavnAPIProvider) {
    return new OnlinePlaylistViewModel_Factory(savedStateHandleProvider, databaseProvider, saavnAPIProvider);
  }

  public static OnlinePlaylistViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicDatabase mDatabase, SaavnAPI saavnAPI) {
    return new OnlinePlaylistViewModel(savedStateHandle, mDatabase, saavnAPI);
  }
}
