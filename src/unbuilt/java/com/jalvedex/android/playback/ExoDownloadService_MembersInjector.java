/*
 * Fills an ExoDownloadService's downloadUtil field from the single provider this injector holds.
 */
package com.jalvedex.android.playback;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Members injector for ExoDownloadService, built from a single provider.
 */
public final class ExoDownloadService_MembersInjector implements MembersInjector<ExoDownloadService> {
  private final Provider provider;

  private ExoDownloadService_MembersInjector(Provider provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(ExoDownloadService instance) {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // supplies anything other than a DownloadUtil.
    instance.downloadUtil = (DownloadUtil) provider.get();
  }
}
