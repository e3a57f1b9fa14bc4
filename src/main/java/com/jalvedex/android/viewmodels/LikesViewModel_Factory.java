/*
 * Builds LikesViewModel objects from application, likes-repository and database providers fixed by
 * create. Each get call reads them in that order, casts the values and passes them to newInstance,
 * which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.LikesRepository;

import javax.inject.Provider;

public final class LikesViewModel_Factory implements Provider {
  /**
   * The factory takes an Application rather than a Context, and the database comes third here
   * rather than second. Arguments must keep this order in create and newInstance.
   */
  private final Provider applicationProvider;

  private final Provider likesRepositoryProvider;

  private final Provider databaseProvider;

  private LikesViewModel_Factory(Provider applicationProvider,
      Provider likesRepositoryProvider,
      Provider databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Makes a new view model on each call. A provider value of the wrong type throws
   * ClassCastException at its cast.
   */
  @Override
  public LikesViewModel get() {
    return newInstance((Application) applicationProvider.get(), (LikesRepository) likesRepositoryProvider.get(),
        (MusicDatabase) databaseProvider.get());
  }

  public static LikesViewModel_Factory create(Provider applicationProvider,
      Provider likesRepositoryProvider,
      Provider databaseProvider) {
    return new LikesViewModel_Factory(applicationProvider, likesRepositoryProvider, databaseProvider);
  }

  public static LikesViewModel newInstance(Application application, LikesRepository likesRepository,
      MusicDatabase db) {
    return new LikesViewModel(application, likesRepository, db);
  }
}
