package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.sync.repository.CachedDownloadsRepository;

import unnamed.DependencyProvider;

/**
 * Builds a DownloadViewModel per get() from the Application and the downloads repository.
 */
public final class DownloadViewModel_Factory implements DependencyProvider<DownloadViewModel> {
  private final DependencyProvider<Application> applicationProvider;

  private final DependencyProvider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider;

  private DownloadViewModel_Factory(DependencyProvider<Application> applicationProvider,
      DependencyProvider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.cachedDownloadsRepositoryProvider = cachedDownloadsRepositoryProvider;
  }

  /**
   * Both providers are called on every get(); application first, then repository.
   */
  @Override
  public DownloadViewModel get() {
    return newInstance(applicationProvider.get(), cachedDownloadsRepositoryProvider.get());
  }

  /**
   * Holds the providers only; nothing is resolved here.
   */
  public static DownloadViewModel_Factory create(DependencyProvider<Application> applicationProvider,
      DependencyProvider<CachedDownloadsRepository> cachedDownloadsRepositoryProvider) {
    return new DownloadViewModel_Factory(applicationProvider, cachedDownloadsRepositoryProvider);
  }

  public static DownloadViewModel newInstance(Application application,
      CachedDownloadsRepository cachedDownloadsRepository) {
    return new DownloadViewModel(application, cachedDownloadsRepository);
  }
}
