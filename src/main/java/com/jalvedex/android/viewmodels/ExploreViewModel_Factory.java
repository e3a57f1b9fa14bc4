/*
 * Builds a fresh ExploreViewModel on every get() from an Android Context and the music database.
 * Each is read from its own Provider in that order and passed to newInstance, which calls the
 * constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Provider<ExploreViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicDatabase> databaseProvider;

  /**
   * Private, leaving create() as the way to build this factory.
   */
  private ExploreViewModel_Factory(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MusicDatabase> databaseProvider) {
    return new ExploreViewModel_Factory(contextProvider, databaseProvider);
  }

  /**
   * Usable with plain objects when no providers are at hand.
   */
  public static ExploreViewModel newInstance(Context context, MusicDatabase database) {
    return new ExploreViewModel(context, database);
  }
}
