/*
 * Builds a fresh DownloadUtil on every get call. Each of its six dependencies comes from its own
 * provider and is cast to the expected type. Two providers both yield a SimpleCache, so their
 * order matters. cacheProvider feeds the constructor's fourth argument and downloadCacheProvider
 * the fifth. Swapping them would compile but hand each cache to the wrong parameter.
 */
package com.jalvedex.android.playback;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.CachedDownloadsRepository;

import javax.inject.Provider;

public final class DownloadUtil_Factory implements Provider {
  public final Provider contextProvider;

  public final Provider databaseProvider;

  /**
   * Supplies the media3 DatabaseProvider, which is distinct from databaseProvider, the source of
   * the MusicDatabase.
   */
  public final Provider databaseProviderProvider;

  public final Provider cacheProvider;

  public final Provider downloadCacheProvider;

  public final Provider repositoryProvider;

  private DownloadUtil_Factory(Provider contextProvider,
      Provider databaseProvider, Provider databaseProviderProvider,
      Provider cacheProvider, Provider downloadCacheProvider,
      Provider repositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.cacheProvider = cacheProvider;
    this.downloadCacheProvider = downloadCacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a provider returns an object of another type.
    Context context = (Context) contextProvider.get();
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    DatabaseProvider provider = (DatabaseProvider) databaseProviderProvider.get();
    SimpleCache cache = (SimpleCache) cacheProvider.get();
    SimpleCache downloadCache = (SimpleCache) downloadCacheProvider.get();
    CachedDownloadsRepository repository = (CachedDownloadsRepository) repositoryProvider.get();
    return new DownloadUtil(context, database, provider, cache, downloadCache, repository);
  }
}
