package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.fq3;
import unnamed.ud3;

public final class ArtistSongsViewModel_Factory implements ud3 {
  private final ud3 contextProvider;

  private final ud3 databaseProvider;

  private final ud3 savedStateHandleProvider;

  private ArtistSongsViewModel_Factory(ud3 contextProvider,
      ud3 databaseProvider,
      ud3 savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each get pulls from all three providers in constructor order, so the casts must match what
   * each provider supplies.
   */
  @Override
  public ArtistSongsViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (fq3) savedStateHandleProvider.get());
  }

  public static ArtistSongsViewModel_Factory create(ud3 contextProvider,
      ud3 databaseProvider,
      ud3 savedStateHandleProvider) {
    return new ArtistSongsViewModel_Factory(contextProvider, databaseProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the ArtistSongsViewModel constructor: context, database, then the
   * saved state handle.
   */
  public static ArtistSongsViewModel newInstance(Context context, MusicDatabase database,
      fq3 savedStateHandle) {
    return new ArtistSongsViewModel(context, database, savedStateHandle);
  }
}
