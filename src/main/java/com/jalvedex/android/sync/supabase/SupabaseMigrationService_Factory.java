/*
 * Assembles a SupabaseMigrationService from seven dependencies: one SupabaseClient, three
 * Firestore services and three Supabase services, each trio covering likes, playlists and cached
 * downloads. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() then pulls each dependency in a fixed order, casts it from Object, and passes all seven
 * positionally to the service constructor.
 */
package com.jalvedex.android.sync.supabase;

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService;
import com.jalvedex.android.sync.firestore.FirestoreLikesService;
import com.jalvedex.android.sync.firestore.FirestorePlaylistService;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

public final class SupabaseMigrationService_Factory implements Provider {
  public final Provider clientProvider;

  public final Provider firestoreLikesProvider;

  public final Provider firestorePlaylistProvider;

  public final Provider firestoreCachedDownloadsProvider;

  public final Provider supabaseLikesProvider;

  public final Provider supabasePlaylistProvider;

  public final Provider supabaseCachedDownloadsProvider;

  /**
   * Private, so only code inside this class can create one. Every parameter is typed as a bare
   * Provider, so passing two providers in swapped positions compiles and only fails later at the
   * casts in get().
   */
  private SupabaseMigrationService_Factory(Provider clientProvider,
      Provider firestoreLikesProvider, Provider firestorePlaylistProvider,
      Provider firestoreCachedDownloadsProvider, Provider supabaseLikesProvider,
      Provider supabasePlaylistProvider,
      Provider supabaseCachedDownloadsProvider) {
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
    // Dependencies are requested client first, then Firestore likes, playlist and cached
    // downloads, then the Supabase ones in the same order. A provider that throws stops the build
    // before any later provider is touched.
    SupabaseClient client = (SupabaseClient) clientProvider.get();
    FirestoreLikesService firestoreLikes = (FirestoreLikesService) firestoreLikesProvider.get();
    FirestorePlaylistService firestorePlaylist = (FirestorePlaylistService) firestorePlaylistProvider.get();
    FirestoreCachedDownloadsService firestoreCachedDownloads = (FirestoreCachedDownloadsService) firestoreCachedDownloadsProvider.get();
    SupabaseLikesService supabaseLikes = (SupabaseLikesService) supabaseLikesProvider.get();
    SupabasePlaylistService supabasePlaylist = (SupabasePlaylistService) supabasePlaylistProvider.get();
    SupabaseCachedDownloadsService supabaseCachedDownloads = (SupabaseCachedDownloadsService) supabaseCachedDownloadsProvider.get();
    return new SupabaseMigrationService(client, firestoreLikes, firestorePlaylist, firestoreCachedDownloads, supabaseLikes, supabasePlaylist, supabaseCachedDownloads);
  }
}
