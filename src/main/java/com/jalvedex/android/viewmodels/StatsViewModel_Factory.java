/*
 * Builds StatsViewModel instances from one MusicDatabase provider; get() resolves the provider on
 * every call, casts the result and passes it through newInstance() to the constructor.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class StatsViewModel_Factory implements Provider {
  private final Provider databaseProvider;

  private StatsViewModel_Factory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatsViewModel get() {
    return newInstance((MusicDatabase) databaseProvider.get());
  }

  /**
   * No null check happens here; a null provider fails only when get() runs.
   */
  public static StatsViewModel_Factory create(Provider databaseProvider) {
    return new StatsViewModel_Factory(databaseProvider);
  }

  public static StatsViewModel newInstance(MusicDatabase mDatabase) {
    return new StatsViewModel(mDatabase);
  }
}
