package com.jalvedex.android.sync.supabase;

import unnamed.r84;
import unnamed.ud3;

/**
 * Each get() builds a new SupabaseBookmarksService from whatever the client provider returns.
 */
public final class SupabaseBookmarksService_Factory implements ud3 {
  public final ud3 clientProvider;

  private SupabaseBookmarksService_Factory(ud3 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new SupabaseBookmarksService((r84) clientProvider.get());
  }
}
