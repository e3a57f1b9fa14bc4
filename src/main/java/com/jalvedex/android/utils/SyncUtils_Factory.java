/*
 * Supplies a new SyncUtils on every get call, casting whatever the stored database provider
 * returns to MusicDatabase and passing it straight to the constructor.
 */
package com.jalvedex.android.utils;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class SyncUtils_Factory implements Provider {
  public final Provider databaseProvider;

  private SyncUtils_Factory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    return new SyncUtils(database);
  }
}
