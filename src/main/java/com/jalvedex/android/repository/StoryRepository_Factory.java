/*
 * Produces a new StoryRepository on each get call from a SupabaseClient, a ProfileRepository, a
 * Context and a CoroutineScope, each fetched from its provider at that moment. The
 * ProfileRepository arrives through its own provider. Whether stories share one profile repository
 * therefore depends on how that provider is bound, not on this class.
 */
package com.jalvedex.android.repository;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import io.github.jan.supabase.SupabaseClient;

public final class StoryRepository_Factory implements Provider {
  public final Provider sourceProvider;

  public final Provider profileRepositoryProvider;

  public final Provider contextProvider;

  public final Provider scopeProvider;

  private StoryRepository_Factory(Provider sourceProvider,
      Provider profileRepositoryProvider, Provider contextProvider,
      Provider scopeProvider) {
    this.sourceProvider = sourceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    SupabaseClient source = (SupabaseClient) sourceProvider.get();
    ProfileRepository profileRepository = (ProfileRepository) profileRepositoryProvider.get();
    Context context = (Context) contextProvider.get();
    CoroutineScope scope = (CoroutineScope) scopeProvider.get();
    return new StoryRepository(source, profileRepository, context, scope);
  }
}
