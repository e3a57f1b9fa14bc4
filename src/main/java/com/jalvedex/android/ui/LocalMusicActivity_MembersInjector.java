/*
 * Fills the database, downloadUtil and syncUtils fields of a LocalMusicActivity. create() stores
 * one provider per field. injectMembers() asks each provider for a value in that order, casts it,
 * and assigns it through the static inject methods. Those methods can also be called directly with
 * ready values.
 */
package com.jalvedex.android.ui;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.DownloadUtil;
import com.jalvedex.android.utils.SyncUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalMusicActivity_MembersInjector implements MembersInjector<LocalMusicActivity> {
  private final Provider databaseProvider;

  private final Provider downloadUtilProvider;

  private final Provider syncUtilsProvider;

  private LocalMusicActivity_MembersInjector(Provider databaseProvider,
      Provider downloadUtilProvider, Provider syncUtilsProvider) {
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.syncUtilsProvider = syncUtilsProvider;
  }

  public static MembersInjector<LocalMusicActivity> create(Provider databaseProvider,
      Provider downloadUtilProvider, Provider syncUtilsProvider) {
    return new LocalMusicActivity_MembersInjector(databaseProvider, downloadUtilProvider, syncUtilsProvider);
  }

  @Override
  public void injectMembers(LocalMusicActivity instance) {
    // Each field gets whatever its provider returns right now. If a provider throws, the fields
    // after it stay unset.
    injectDatabase(instance, (MusicDatabase) databaseProvider.get());
    injectDownloadUtil(instance, (DownloadUtil) downloadUtilProvider.get());
    injectSyncUtils(instance, (SyncUtils) syncUtilsProvider.get());
  }

  /**
   * These static setters write straight to the activity's fields, so those fields must be visible
   * from this package.
   */
  public static void injectDatabase(LocalMusicActivity instance, MusicDatabase database) {
    instance.database = database;
  }

  public static void injectDownloadUtil(LocalMusicActivity instance, DownloadUtil downloadUtil) {
    instance.downloadUtil = downloadUtil;
  }

  public static void injectSyncUtils(LocalMusicActivity instance, SyncUtils syncUtils) {
    instance.syncUtils = syncUtils;
  }
}
