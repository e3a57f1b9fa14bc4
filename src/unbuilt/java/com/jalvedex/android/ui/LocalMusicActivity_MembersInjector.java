package com.jalvedex.android.ui;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.DownloadUtil;
import com.jalvedex.android.utils.SyncUtils;

import unnamed.ti2;
import unnamed.ud3;

/**
 * Sets database, downloadUtil and syncUtils on the activity; those fields must stay non-private so
 * these static setters can assign them.
 */
public final class LocalMusicActivity_MembersInjector implements ti2<LocalMusicActivity> {
  private final ud3 databaseProvider;

  private final ud3 downloadUtilProvider;

  private final ud3 syncUtilsProvider;

  private LocalMusicActivity_MembersInjector(ud3 databaseProvider,
      ud3 downloadUtilProvider, ud3 syncUtilsProvider) {
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.syncUtilsProvider = syncUtilsProvider;
  }

  public static ti2<LocalMusicActivity> create(ud3 databaseProvider,
      ud3 downloadUtilProvider, ud3 syncUtilsProvider) {
    return new LocalMusicActivity_MembersInjector(databaseProvider, downloadUtilProvider, syncUtilsProvider);
  }

  @Override
  public void injectMembers(LocalMusicActivity instance) {
    // Fields are set in this order, each from a fresh provider get(); if one throws, the later
    // fields stay unset.
    injectDatabase(instance, (MusicDatabase) databaseProvider.get());
    injectDownloadUtil(instance, (DownloadUtil) downloadUtilProvider.get());
    injectSyncUtils(instance, (SyncUtils) syncUtilsProvider.get());
  }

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
