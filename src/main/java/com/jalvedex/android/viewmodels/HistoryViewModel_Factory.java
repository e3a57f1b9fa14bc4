/*
 * Builds a new HistoryViewModel on each get() by reading the music database from its one Provider
 * and passing it to newInstance, which calls the constructor.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Provider<HistoryViewModel> {
  private final Provider<MusicDatabase> databaseProvider;

  /**
   * Private, so instances come from create(), which stores the provider without calling it.
   */
  private HistoryViewModel_Factory(Provider<MusicDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(databaseProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<MusicDatabase> databaseProvider) {
    return new HistoryViewModel_Factory(databaseProvider);
  }

  public static HistoryViewModel newInstance(MusicDatabase database) {
    return new HistoryViewModel(database);
  }
}
