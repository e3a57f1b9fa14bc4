/*
 * Supplies a new FirestorePlaylistService on every get() call, with no dependencies.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.sync.firestore.FirestorePlaylistService;

import javax.inject.Provider;

public final class AppModule_ProvideFirestorePlaylistServiceFactory implements Provider {
    @Override
    public final Object get() {
        return new FirestorePlaylistService();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when InstanceHolder is first initialized; the created factory is not
            // stored.
            new AppModule_ProvideFirestorePlaylistServiceFactory();
        }

        private InstanceHolder() {}
    }
}
