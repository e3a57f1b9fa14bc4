package com.jalvedex.android.sync.supabase;

import unnamed.r84;
import unnamed.ud3;

/**
 * Each get() builds a new service; the cast throws ClassCastException if the provider returns
 * another type.
 */
public final class SupabaseCachedDownloadsService_Factory implements ud3 {
  public final ud3 clientProvider;

  private SupabaseCachedDownloadsService_Factory(ud3 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseCachedDownloadsService((r84) clientProvider.get());
  }
}
