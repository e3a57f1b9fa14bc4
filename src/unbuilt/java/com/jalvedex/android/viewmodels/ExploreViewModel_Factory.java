package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.DependencyProvider;

/**
 * Builds an ExploreViewModel per get() from a context and the database.
 */
public final class ExploreViewModel_Factory implements DependencyProvider<ExploreViewModel> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<MusicDatabase> databaseProvider;

  private ExploreViewModel_Factory(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Context then database, matching the constructor order.
   */
  @Override
  public ExploreViewModel get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  /**
   * Providers stay unresolved until get().
   */
  public static ExploreViewModel_Factory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider) {
    return new ExploreViewModel_Factory(contextProvider, databaseProvider);
  }

  public static ExploreViewModel newInstance(Context context, MusicDatabase database) {
    return new ExploreViewModel(context, database);
  }
}
