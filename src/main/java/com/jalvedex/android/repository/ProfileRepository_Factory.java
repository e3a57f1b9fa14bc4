/*
 * Produces a new ProfileRepository on every get call. It resolves a SupabaseClient, the
 * MusicDatabase and a Context from their providers in that order and passes them to the
 * constructor in the same order.
 */
package com.jalvedex.android.repository;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;

import javax.inject.Provider;
import io.github.jan.supabase.SupabaseClient;

public final class ProfileRepository_Factory implements Provider {
  /**
   * Provides the SupabaseClient that the repository receives as its source argument.
   */
  public final Provider sourceProvider;

  public final Provider databaseProvider;

  public final Provider contextProvider;

  private ProfileRepository_Factory(Provider sourceProvider,
      Provider databaseProvider, Provider contextProvider) {
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    SupabaseClient source = (SupabaseClient) sourceProvider.get();
    MusicDatabase database = (MusicDatabase) databaseProvider.get();
    Context context = (Context) contextProvider.get();
    return new ProfileRepository(source, database, context);
  }
}
