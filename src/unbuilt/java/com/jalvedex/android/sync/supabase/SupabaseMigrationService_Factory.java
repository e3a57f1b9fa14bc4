package com.jalvedex.android.sync.supabase;

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService;
import com.jalvedex.android.sync.firestore.FirestoreLikesService;
import com.jalvedex.android.sync.firestore.FirestorePlaylistService;

import unnamed.r84;
import unnamed.ud3;

/**
 * Builds one SupabaseMigrationService from the client plus three Firestore and three Supabase
 * services; each get() creates a new one.
 */
public final class SupabaseMigrationService_Factory implements ud3 {
  public final ud3 clientProvider;

  public final ud3 firestoreLikesProvider;

  public final ud3 firestorePlaylistProvider;

  public final ud3 firestoreCachedDownloadsProvider;

  public final ud3 supabaseLikesProvider;

  public final ud3 supabasePlaylistProvider;

  public final ud3 supabaseCachedDownloadsProvider;

  /**
   * Every provider has the same declared type, so swapping two arguments still compiles and only
   * fails at get() with a ClassCastException.
   */
  private SupabaseMigrationService_Factory(ud3 clientProvider,
      ud3 firestoreLikesProvider, ud3 firestorePlaylistProvider,
      ud3 firestoreCachedDownloadsProvider, ud3 supabaseLikesProvider,
      ud3 supabasePlaylistProvider,
      ud3 supabaseCachedDownloadsProvider) {
    this.clientProvider = clientProvider;
    this.firestoreLikesProvider = firestoreLikesProvider;
    this.firestorePlaylistProvider = firestorePlaylistProvider;
    this.firestoreCachedDownloadsProvider = firestoreCachedDownloadsProvider;
    this.supabaseLikesProvider = supabaseLikesProvider;
    this.supabasePlaylistProvider = supabasePlaylistProvider;
    this.supabaseCachedDownloadsProvider = supabaseCachedDownloadsProvider;
  }

  @Override
  public final Object get() {
    // All seven providers are resolved before construction, so if any get() throws, no service is
    // built.
    r84 client = (r84) clientProvider.get();
    FirestoreLikesService firestoreLikes = (FirestoreLikesService) firestoreLikesProvider.get();
    FirestorePlaylistService firestorePlaylist = (FirestorePlaylistService) firestorePlaylistProvider.get();
    FirestoreCachedDownloadsService firestoreCachedDownloads = (FirestoreCachedDownloadsService) firestoreCachedDownloadsProvider.get();
    SupabaseLikesService supabaseLikes = (SupabaseLikesService) supabaseLikesProvider.get();
    SupabasePlaylistService supabasePlaylist = (SupabasePlaylistService) supabasePlaylistProvider.get();
    SupabaseCachedDownloadsService supabaseCachedDownloads = (SupabaseCachedDownloadsService) supabaseCachedDownloadsProvider.get();
    return new SupabaseMigrationService(client, firestoreLikes, firestorePlaylist, firestoreCachedDownloads, supabaseLikes, supabasePlaylist, supabaseCachedDownloads);
  }
}
