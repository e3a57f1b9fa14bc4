package com.jalvedex.android.sync.supabase;

import unnamed.r84;
import unnamed.ud3;

/**
 * Each get() builds a new SupabaseLikesService from whatever the client provider returns.
 */
public final class SupabaseLikesService_Factory implements ud3 {
  public final ud3 clientProvider;

  private SupabaseLikesService_Factory(ud3 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseLikesService((r84) clientProvider.get());
  }
}
