package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.DependencyProvider;

/**
 * Builds a new HomeViewModel on every get() from a context and the database.
 */
public final class HomeViewModel_Factory implements DependencyProvider<HomeViewModel> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<MusicDatabase> databaseProvider;

  private HomeViewModel_Factory(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Context then database, matching the constructor order.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static HomeViewModel_Factory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<MusicDatabase> databaseProvider) {
    return new HomeViewModel_Factory(contextProvider, databaseProvider);
  }

  public static HomeViewModel newInstance(Context context, MusicDatabase database) {
    return new HomeViewModel(context, database);
  }
}
