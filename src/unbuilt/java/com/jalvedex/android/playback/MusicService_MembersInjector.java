/*
 * Member injector for MusicService. Its private constructor takes one provider for each of six
 * dependencies, from sync utilities to recommendations.
 */
package com.jalvedex.android.playback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector {
  private MusicService_MembersInjector(Provider syncUtilsProvider,
      Provider databaseProvider, Provider localMediaHelperProvider,
      Provider downloadUtilProvider,
      Provider sessionManagerProvider,
      Provider recommendationRepositoryProvider) {
  }
}
