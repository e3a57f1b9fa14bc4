package com.jalvedex.android.viewmodels;

import com.jalvedex.android.repository.ProfileRepository;

import unnamed.ud3;

public final class ProfileViewModel_Factory implements ud3 {
  private final ud3 profileRepositoryProvider;

  private ProfileViewModel_Factory(ud3 profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call gets a new view model. The cast fails if the provider returns another type.
    return newInstance((ProfileRepository) profileRepositoryProvider.get());
  }

  /**
   * Stores the provider without reading it.
   */
  public static ProfileViewModel_Factory create(
      ud3 profileRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileViewModel(profileRepository);
  }
}
