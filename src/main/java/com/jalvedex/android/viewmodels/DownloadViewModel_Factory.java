/*
 * Builds DownloadViewModel objects from the Application and a CachedDownloadsRepository, each
 * taken from its own Provider. create() stores the two providers, and every get() reads both,
 * Application first. It then calls newInstance, which runs the constructor, so no instance is
 * reused between calls.
 */
package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.sync.repository.CachedDownloadsRepository;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Provider<DownloadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider;

  /**
   * Private, so create() is the public entry point.
   */
  private DownloadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.cachedDownloadsRepositoryProvider = cachedDownloadsRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(applicationProvider.get(), cachedDownloadsRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider) {
    return new DownloadViewModel_Factory(applicationProvider, cachedDownloadsRepositoryProvider);
  }

  /**
   * Gives a direct construction path for callers that already hold both objects.
   */
  public static DownloadViewModel newInstance(Application application,
      CachedDownloadsRepository cachedDownloadsRepository) {
    return new DownloadViewModel(application, cachedDownloadsRepository);
  }
}
