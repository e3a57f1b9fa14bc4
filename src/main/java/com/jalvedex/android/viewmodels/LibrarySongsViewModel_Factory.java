/*
 * Builds LibrarySongsViewModel objects from five providers stored by create. Each get call reads
 * them in a fixed order: context, database, download utility, sync utilities, then likes
 * repository. It casts each value and passes all five to newInstance, which calls the constructor.
 * The order of the newInstance arguments must match the constructor's parameter order. Callers
 * that already hold the objects can call newInstance directly.
 */
package com.jalvedex.android.viewmodels;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.DownloadUtil;
import com.jalvedex.android.sync.repository.LikesRepository;
import com.jalvedex.android.utils.SyncUtils;

import javax.inject.Provider;

public final class LibrarySongsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  /**
   * This is the only factory in this package that takes a download-utility provider. It sits
   * third, between the database and the sync utilities.
   */
  private final Provider downloadUtilProvider;

  private final Provider syncUtilsProvider;

  private final Provider likesRepositoryProvider;

  private LibrarySongsViewModel_Factory(Provider contextProvider,
      Provider databaseProvider, Provider downloadUtilProvider,
      Provider syncUtilsProvider, Provider likesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.syncUtilsProvider = syncUtilsProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. A provider value that does not match its cast throws
   * ClassCastException before the constructor runs.
   */
  @Override
  public LibrarySongsViewModel get() {
    return newInstance((Context) contextProvider.get(), (MusicDatabase) databaseProvider.get(),
        (DownloadUtil) downloadUtilProvider.get(), (SyncUtils) syncUtilsProvider.get(),
        (LikesRepository) likesRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way in.
   */
  public static LibrarySongsViewModel_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider downloadUtilProvider,
      Provider syncUtilsProvider, Provider likesRepositoryProvider) {
    return new LibrarySongsViewModel_Factory(contextProvider, databaseProvider, downloadUtilProvider, syncUtilsProvider, likesRepositoryProvider);
  }

  public static LibrarySongsViewModel newInstance(Context context, MusicDatabase database,
      DownloadUtil downloadUtil, SyncUtils syncUtils, LikesRepository likesRepository) {
    return new LibrarySongsViewModel(context, database, downloadUtil, syncUtils, likesRepository);
  }
}
