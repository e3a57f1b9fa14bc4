/*
 * Builds ProfileViewModel instances from a single ProfileRepository provider: create() stores it,
 * and each get() fetches one repository, casts it, and passes it through newInstance() to the
 * constructor.
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.repository.ProfileRepository;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider {
  private final Provider profileRepositoryProvider;

  private ProfileViewModel_Factory(Provider profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance((ProfileRepository) profileRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider profileRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, and returns a new object on each
   * call.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileViewModel(profileRepository);
  }
}
