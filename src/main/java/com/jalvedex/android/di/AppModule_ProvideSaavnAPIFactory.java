/*
 * Supplies a new instance of the streaming-engine API class on every get() call.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.streamingengines.saavn.SaavnAPI;

import javax.inject.Provider;

public final class AppModule_ProvideSaavnAPIFactory implements Provider {
    @Override
    public final Object get() {
        return new SaavnAPI();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when InstanceHolder is first initialized; the instance is not kept.
            new AppModule_ProvideSaavnAPIFactory();
        }

        private InstanceHolder() {}
    }
}
