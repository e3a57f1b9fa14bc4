/*
 * Builds TopPlaylistViewModel instances from providers of a Context, a MusicDatabase and a
 * SavedStateHandle; each get() resolves all three, casts them and passes them to newInstance(),
 * which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class TopPlaylistViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider savedStateHandleProvider;

  /**
   * The parameter order here, in create() and in newInstance() is context, database, saved state.
   * create() passes its arguments straight through, so two swapped providers would surface only as
   * a ClassCastException in get().
   */
  private TopPlaylistViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TopPlaylistViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TopPlaylistViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider,
      Provider savedStateHandleProvider) {
    return new TopPlaylistViewModel_Factory(contextProvider, databaseProvider, savedStateHandleProvider);
  }

  public static TopPlaylistViewModel newInstance(Context context, MusicDatabase mDatabase,
      SavedStateHandle savedStateHandle) {
    return new TopPlaylistViewModel(context, mDatabase, savedStateHandle);
  }
}
