/*
 * Builds StoryViewModel instances from providers of a StoryRepository and a ProfileRepository:
 * create() stores them, and each get() resolves the story repository first, then the profile
 * repository, casts both and hands them to newInstance().
 */
package com.jalvedex.android.viewmodels;

import com.jalvedex.android.repository.ProfileRepository;
import com.jalvedex.android.repository.StoryRepository;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Provider {
  private final Provider storyRepositoryProvider;

  private final Provider profileRepositoryProvider;

  private StoryViewModel_Factory(Provider storyRepositoryProvider,
      Provider profileRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // A wrong type from either provider throws ClassCastException here, and each call yields a
    // separate view model.
    return newInstance((StoryRepository) storyRepositoryProvider.get(),
        (ProfileRepository) profileRepositoryProvider.get());
  }

  public static StoryViewModel_Factory create(Provider storyRepositoryProvider,
      Provider profileRepositoryProvider) {
    return new StoryViewModel_Factory(storyRepositoryProvider, profileRepositoryProvider);
  }

  public static StoryViewModel newInstance(StoryRepository storyRepository,
      ProfileRepository profileRepository) {
    return new StoryViewModel(storyRepository, profileRepository);
  }
}
