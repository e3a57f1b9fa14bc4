/*
 * Builds the service that takes the Supabase client together with Firestore and Supabase services
 * for likes, playlists and cached downloads. The static method can be called directly with ready
 * objects. get() instead pulls each argument from its stored provider, casts it and passes it in
 * the same order. A new migration service is created on each call.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService;
import com.jalvedex.android.sync.firestore.FirestoreLikesService;
import com.jalvedex.android.sync.firestore.FirestorePlaylistService;
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService;
import com.jalvedex.android.sync.supabase.SupabaseLikesService;
import com.jalvedex.android.sync.supabase.SupabaseMigrationService;
import com.jalvedex.android.sync.supabase.SupabasePlaylistService;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

public final class AppModule_ProvideSupabaseMigrationServiceFactory implements Provider {
    /**
     * Supplies the Supabase client; it is passed as the first constructor argument.
     */
    public final Provider clientProvider;
    /**
     * The next three providers hold the Firestore services, in the order likes, playlists, cached
     * downloads.
     */
    public final Provider firestoreLikesServiceProvider;
    public final Provider firestorePlaylistServiceProvider;
    public final Provider firestoreCachedDownloadsServiceProvider;
    /**
     * The last three providers hold the Supabase services, in the same likes, playlists, cached
     * downloads order as the Firestore ones.
     */
    public final Provider supabaseLikesServiceProvider;
    public final Provider supabasePlaylistServiceProvider;
    public final Provider supabaseCachedDownloadsServiceProvider;

    private AppModule_ProvideSupabaseMigrationServiceFactory(Provider clientProvider,
                                                              Provider firestoreLikesServiceProvider,
                                                              Provider firestorePlaylistServiceProvider,
                                                              Provider firestoreCachedDownloadsServiceProvider,
                                                              Provider supabaseLikesServiceProvider,
                                                              Provider supabasePlaylistServiceProvider,
                                                              Provider supabaseCachedDownloadsServiceProvider) {
        this.clientProvider = clientProvider;
        this.firestoreLikesServiceProvider = firestoreLikesServiceProvider;
        this.firestorePlaylistServiceProvider = firestorePlaylistServiceProvider;
        this.firestoreCachedDownloadsServiceProvider = firestoreCachedDownloadsServiceProvider;
        this.supabaseLikesServiceProvider = supabaseLikesServiceProvider;
        this.supabasePlaylistServiceProvider = supabasePlaylistServiceProvider;
        this.supabaseCachedDownloadsServiceProvider = supabaseCachedDownloadsServiceProvider;
    }

    /**
     * Builds the service from values the caller already has, with no provider lookups.
     */
    public static SupabaseMigrationService provideSupabaseMigrationService(
            SupabaseClient client,
            FirestoreLikesService firestoreLikes,
            FirestorePlaylistService firestorePlaylists,
            FirestoreCachedDownloadsService firestoreCachedDownloads,
            SupabaseLikesService supabaseLikes,
            SupabasePlaylistService supabasePlaylists,
            SupabaseCachedDownloadsService supabaseCachedDownloads) {
        // The argument order must match the constructor: the client, then the Firestore likes,
        // playlists and downloads services, then the Supabase likes, playlists and downloads
        // services.
        return new SupabaseMigrationService(client, firestoreLikes, firestorePlaylists, firestoreCachedDownloads, supabaseLikes, supabasePlaylists, supabaseCachedDownloads);
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the seven providers are asked in field
        // order. If one throws or fails its cast, the ones after it are never called and no
        // service is built.
        return provideSupabaseMigrationService((SupabaseClient) clientProvider.get(), (FirestoreLikesService) firestoreLikesServiceProvider.get(), (FirestorePlaylistService) firestorePlaylistServiceProvider.get(), (FirestoreCachedDownloadsService) firestoreCachedDownloadsServiceProvider.get(), (SupabaseLikesService) supabaseLikesServiceProvider.get(), (SupabasePlaylistService) supabasePlaylistServiceProvider.get(), (SupabaseCachedDownloadsService) supabaseCachedDownloadsServiceProvider.get());
    }
}
