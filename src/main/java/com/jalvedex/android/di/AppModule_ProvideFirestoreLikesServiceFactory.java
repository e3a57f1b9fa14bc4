/*
 * Supplies a new FirestoreLikesService on every get() call, with no dependencies.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.sync.firestore.FirestoreLikesService;

import javax.inject.Provider;

public final class AppModule_ProvideFirestoreLikesServiceFactory implements Provider {
    @Override
    public final Object get() {
        return new FirestoreLikesService();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when InstanceHolder is first initialized; the created factory is not
            // stored.
            new AppModule_ProvideFirestoreLikesServiceFactory();
        }

        private InstanceHolder() {}
    }
}
