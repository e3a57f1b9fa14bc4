/*
 * Produces a new BackupRestoreViewModel on each get() by reading the music database from its
 * single Provider and passing it to newInstance, the constructor wrapper.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class BackupRestoreViewModel_Factory implements Provider<BackupRestoreViewModel> {
  private final Provider<MusicDatabase> databaseProvider;

  /**
   * Private, so create() is the only public way in.
   */
  private BackupRestoreViewModel_Factory(Provider<MusicDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    return newInstance(databaseProvider.get());
  }

  public static BackupRestoreViewModel_Factory create(Provider<MusicDatabase> databaseProvider) {
    return new BackupRestoreViewModel_Factory(databaseProvider);
  }

  public static BackupRestoreViewModel newInstance(MusicDatabase database) {
    return new BackupRestoreViewModel(database);
  }
}
