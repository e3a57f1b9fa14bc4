package com.jalvedex.android.utils;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.ud3;

public final class SyncUtils_Factory implements ud3 {
  public final ud3 databaseProvider;

  private SyncUtils_Factory(ud3 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * A new SyncUtils is built on each get, using whatever database the provider returns.
   */
  @Override
  public final Object get() {
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    return new SyncUtils(database);
  }
}
