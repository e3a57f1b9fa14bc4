package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.fq3;
import unnamed.ud3;

public final class TopPlaylistViewModel_Factory implements ud3 {
  private final ud3 contextProvider;

  private final ud3 databaseProvider;

  private final ud3 savedStateHandleProvider;

  /**
   * Stores the providers without calling them.
   */
  private TopPlaylistViewModel_Factory(ud3 contextProvider,
      ud3 databaseProvider, ud3 savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TopPlaylistViewModel get() {
    // Here the handle comes last, unlike OnlinePlaylistViewModel, so keep this order in step with
    // the constructor.
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (fq3) savedStateHandleProvider.get());
  }

  /**
   * Resolves nothing until get is called.
   */
  public static TopPlaylistViewModel_Factory create(ud3 contextProvider,
      ud3 databaseProvider,
      ud3 savedStateHandleProvider) {
    return new TopPlaylistViewModel_Factory(contextProvider, databaseProvider, savedStateHandleProvider);
  }

  public static TopPlaylistViewModel newInstance(Context context, MusicDatabase mDatabase,
      fq3 savedStateHandle) {
    return new TopPlaylistViewModel(context, mDatabase, savedStateHandle);
  }
}
