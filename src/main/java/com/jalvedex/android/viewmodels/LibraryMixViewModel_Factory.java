/*
 * Builds LibraryMixViewModel objects from a context provider and a database provider held since
 * create. Each get call reads both providers, casts the values and passes them to newInstance,
 * which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class LibraryMixViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private LibraryMixViewModel_Factory(Provider contextProvider,
      Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Returns a new view model every time. A mismatched provider value throws ClassCastException at
   * the cast.
   */
  @Override
  public LibraryMixViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get());
  }

  public static LibraryMixViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider) {
    return new LibraryMixViewModel_Factory(contextProvider, databaseProvider);
  }

  public static LibraryMixViewModel newInstance(Context context, MusicDatabase database) {
    return new LibraryMixViewModel(context, database);
  }
}
