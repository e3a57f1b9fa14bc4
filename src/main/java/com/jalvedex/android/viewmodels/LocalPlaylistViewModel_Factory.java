/*
 * Builds LocalPlaylistViewModel objects from three dependencies, a Context, a MusicDatabase and a
 * SavedStateHandle, each held as a Provider. create() only stores the providers. Each get() asks
 * all three for a value and passes them to newInstance, so each call produces a new view model.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class LocalPlaylistViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider savedStateHandleProvider;

  private LocalPlaylistViewModel_Factory(Provider contextProvider,
      Provider databaseProvider,
      Provider savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocalPlaylistViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // database, saved state. Each result is cast because the providers are raw.
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static LocalPlaylistViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider savedStateHandleProvider) {
    return new LocalPlaylistViewModel_Factory(contextProvider, databaseProvider, savedStateHandleProvider);
  }

  public static LocalPlaylistViewModel newInstance(Context context, MusicDatabase database,
      SavedStateHandle savedStateHandle) {
    return new LocalPlaylistViewModel(context, database, savedStateHandle);
  }
}
