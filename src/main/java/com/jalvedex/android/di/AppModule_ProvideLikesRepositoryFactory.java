/*
 * Supplies a likes repository built from four providers: the local likes DAO, a Firestore likes
 * service, a Supabase likes service and the MusicDatabase wrapper. The repository receives both
 * remote services side by side, and a new one is built on every get().
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.firestore.FirestoreLikesService;
import com.jalvedex.android.sync.local.LocalUserLikesDao;
import com.jalvedex.android.sync.repository.LikesRepository;
import com.jalvedex.android.sync.supabase.SupabaseLikesService;

import javax.inject.Provider;

public final class AppModule_ProvideLikesRepositoryFactory implements Provider {
    public final Provider daoProvider;
    /**
     * The Firestore and Supabase service providers are kept apart because the repository
     * constructor takes one of each, Firestore first.
     */
    public final Provider firestoreServiceProvider;
    public final Provider supabaseServiceProvider;
    public final Provider databaseProvider;

    private AppModule_ProvideLikesRepositoryFactory(Provider daoProvider,
                                                     Provider firestoreServiceProvider,
                                                     Provider supabaseServiceProvider,
                                                     Provider databaseProvider) {
        this.daoProvider = daoProvider;
        this.firestoreServiceProvider = firestoreServiceProvider;
        this.supabaseServiceProvider = supabaseServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Inputs are fetched in constructor order: dao, Firestore, Supabase, database. A provider
        // of the wrong type fails here with a ClassCastException.
        LocalUserLikesDao dao = (LocalUserLikesDao) daoProvider.get();
        FirestoreLikesService firestoreService = (FirestoreLikesService) firestoreServiceProvider.get();
        SupabaseLikesService supabaseService = (SupabaseLikesService) this.supabaseServiceProvider.get();
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // Swapping the two service arguments would not compile, since they have distinct types.
        return new LikesRepository(dao, firestoreService, supabaseService, database);
    }
}
