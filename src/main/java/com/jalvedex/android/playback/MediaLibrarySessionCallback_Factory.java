/*
 * Creates a new MediaLibrarySessionCallback on each get call from a Context, the MusicDatabase and
 * a DownloadUtil. Each of these is fetched from its own provider at call time rather than at
 * construction.
 */
package com.jalvedex.android.playback;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;

public final class MediaLibrarySessionCallback_Factory implements Provider {
  public final Provider contextProvider;

  public final Provider databaseProvider;

  public final Provider downloadUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  private MediaLibrarySessionCallback_Factory(Provider contextProvider,
      Provider databaseProvider, Provider downloadUtilProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    DownloadUtil downloadUtil = (DownloadUtil) downloadUtilProvider.get();
    return new MediaLibrarySessionCallback(context, database, downloadUtil);
  }
}
