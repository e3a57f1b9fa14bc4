/*
 * Supplies a new FirestoreCachedDownloadsService on every get() call, with no dependencies.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService;

import javax.inject.Provider;

public final class AppModule_ProvideFirestoreCachedDownloadsServiceFactory implements Provider {
    @Override
    public final Object get() {
        return new FirestoreCachedDownloadsService();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when InstanceHolder is first initialized; the factory it creates is not
            // kept.
            new AppModule_ProvideFirestoreCachedDownloadsServiceFactory();
        }

        private InstanceHolder() {}
    }
}
