/*
 * Constructs LoginSyncViewModel objects from an Application and a SyncManager, each kept behind a
 * Provider. create() records the two providers. Each get() draws a fresh value from both and
 * passes them to newInstance, so the factory never reuses a view model it built earlier.
 */
package com.jalvedex.android.viewmodels;

import android.app.Application;

import com.jalvedex.android.sync.SyncManager;

import javax.inject.Provider;

public final class LoginSyncViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider syncManagerProvider;

  private LoginSyncViewModel_Factory(Provider applicationProvider,
      Provider syncManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public LoginSyncViewModel get() {
    // Argument order fixes the provider order: the application first, then the sync manager. Each
    // value is cast because the raw Provider returns Object.
    return newInstance((Application) applicationProvider.get(), (SyncManager) syncManagerProvider.get());
  }

  public static LoginSyncViewModel_Factory create(Provider applicationProvider,
      Provider syncManagerProvider) {
    return new LoginSyncViewModel_Factory(applicationProvider, syncManagerProvider);
  }

  public static LoginSyncViewModel newInstance(Application application,
      SyncManager syncManager) {
    return new LoginSyncViewModel(application, syncManager);
  }
}
