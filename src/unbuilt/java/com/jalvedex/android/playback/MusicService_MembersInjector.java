package com.jalvedex.android.playback;

import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Members injector for MusicService, with one provider per injected dependency.
 */
public final class MusicService_MembersInjector implements MembersInjector {
  private MusicService_MembersInjector(Provider syncUtilsProvider,
      Provider databaseProvider, Provider localMediaHelperProvider,
      Provider downloadUtilProvider,
      Provider sessionManagerProvider,
      Provider recommendationRepositoryProvider) {
  }
}
