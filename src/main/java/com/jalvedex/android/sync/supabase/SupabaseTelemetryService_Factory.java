/*
 * Each get() call creates a SupabaseTelemetryService from the SupabaseClient that the stored
 * client provider returns at that moment.
 */
package com.jalvedex.android.sync.supabase;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

public final class SupabaseTelemetryService_Factory implements Provider {
  public final Provider clientProvider;

  private SupabaseTelemetryService_Factory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseTelemetryService((SupabaseClient) clientProvider.get());
  }
}
