/*
 * Supplies a Media3 StandaloneDatabaseProvider built from the context. This is the
 * DatabaseProvider type that the download-cache and player-cache factories take.
 */
package com.jalvedex.android.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseProviderFactory implements Provider {
    public final Provider contextProvider;

    private AppModule_ProvideDatabaseProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // A new provider is created on every get(); this factory keeps no instance of its own.
        return new StandaloneDatabaseProvider(context);
    }
}
