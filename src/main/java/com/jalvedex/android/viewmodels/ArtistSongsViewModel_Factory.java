/*
 * Builds an ArtistSongsViewModel from a Context, a MusicDatabase and a SavedStateHandle. create
 * keeps three providers in a new factory, and get pulls one value from each and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class ArtistSongsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider savedStateHandleProvider;

  private ArtistSongsViewModel_Factory(Provider contextProvider,
      Provider databaseProvider,
      Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistSongsViewModel get() {
    // The providers are queried in constructor argument order, context first, then database, then
    // saved state, and any value of the wrong type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ArtistSongsViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider,
      Provider savedStateHandleProvider) {
    return new ArtistSongsViewModel_Factory(contextProvider, databaseProvider, savedStateHandleProvider);
  }

  public static ArtistSongsViewModel newInstance(Context context, MusicDatabase database,
      SavedStateHandle savedStateHandle) {
    return new ArtistSongsViewModel(context, database, savedStateHandle);
  }
}
