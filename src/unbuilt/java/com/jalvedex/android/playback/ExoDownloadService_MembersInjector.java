package com.jalvedex.android.playback;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Members injector for ExoDownloadService, built from a single provider.
 */
public final class ExoDownloadService_MembersInjector implements MembersInjector {
  private ExoDownloadService_MembersInjector(Provider provider) {
  }
}
