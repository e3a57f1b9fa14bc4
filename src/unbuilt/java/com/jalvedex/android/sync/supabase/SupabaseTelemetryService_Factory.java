package com.jalvedex.android.sync.supabase;

import unnamed.r84;
import unnamed.ud3;

/**
 * Each get() builds a new SupabaseTelemetryService from whatever the client provider returns.
 */
public final class SupabaseTelemetryService_Factory implements ud3 {
  public final ud3 clientProvider;

  private SupabaseTelemetryService_Factory(ud3 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseTelemetryService((r84) clientProvider.get());
  }
}
