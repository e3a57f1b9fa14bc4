package com.jalvedex.android.viewmodels;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.DependencyProvider;

/**
 * Creates a new BackupRestoreViewModel per get(), with only the database as input.
 */
public final class BackupRestoreViewModel_Factory implements DependencyProvider<BackupRestoreViewModel> {
  private final DependencyProvider<MusicDatabase> databaseProvider;

  private BackupRestoreViewModel_Factory(DependencyProvider<MusicDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database provider is asked again on every call; whether it hands back a shared instance is
   * up to that provider.
   */
  @Override
  public BackupRestoreViewModel get() {
    return newInstance(databaseProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static BackupRestoreViewModel_Factory create(DependencyProvider<MusicDatabase> databaseProvider) {
    return new BackupRestoreViewModel_Factory(databaseProvider);
  }

  public static BackupRestoreViewModel newInstance(MusicDatabase database) {
    return new BackupRestoreViewModel(database);
  }
}
