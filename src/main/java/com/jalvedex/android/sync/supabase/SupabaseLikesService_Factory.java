/*
 * Each get() call creates a SupabaseLikesService from the SupabaseClient the stored client
 * provider returns at that moment.
 */
package com.jalvedex.android.sync.supabase;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

public final class SupabaseLikesService_Factory implements Provider {
  public final Provider clientProvider;

  private SupabaseLikesService_Factory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseLikesService((SupabaseClient) clientProvider.get());
  }
}
