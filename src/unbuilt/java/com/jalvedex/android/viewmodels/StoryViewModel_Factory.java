package com.jalvedex.android.viewmodels;

import com.jalvedex.android.repository.ProfileRepository;
import com.jalvedex.android.repository.StoryRepository;

import unnamed.ud3;

public final class StoryViewModel_Factory implements ud3 {
  private final ud3 storyRepositoryProvider;

  private final ud3 profileRepositoryProvider;

  private StoryViewModel_Factory(ud3 storyRepositoryProvider,
      ud3 profileRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Reads the story provider before the profile provider, on every call.
    return newInstance((StoryRepository) storyRepositoryProvider.get(),
        (ProfileRepository) profileRepositoryProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static StoryViewModel_Factory create(ud3 storyRepositoryProvider,
      ud3 profileRepositoryProvider) {
    return new StoryViewModel_Factory(storyRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * The argument order matches the StoryViewModel constructor.
   */
  public static StoryViewModel newInstance(StoryRepository storyRepository,
      ProfileRepository profileRepository) {
    return new StoryViewModel(storyRepository, profileRepository);
  }
}
