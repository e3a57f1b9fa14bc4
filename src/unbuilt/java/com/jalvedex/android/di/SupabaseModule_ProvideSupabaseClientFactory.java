package com.jalvedex.android.di;

import com.jalvedex.android.secure.SecureString;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ClientBuilder;
import unnamed.ClientPlugin;
import unnamed.CollectionUtils;
import unnamed.LazySerializer;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.MultiplexedFunction;
import unnamed.Provider;
import unnamed.SerializationPlugin;
import unnamed.SessionHolder;
import unnamed.SessionPlugin;
import unnamed.StoragePlugin;
import unnamed.StringUtils;
import unnamed.TimeUtils;

public final class SupabaseModule_ProvideSupabaseClientFactory implements Provider {
    /**
     * Builds a Supabase session holder. The URL and key come from SecureString slots 16 and 17,
     * and four plugins are installed.
     */
    public static SessionHolder provideSupabaseClient() {
        SecureString secureString = SecureString.INSTANCE;
        String url = secureString.get(16);
        String key = secureString.get(17);
        ClientBuilder builder = new ClientBuilder(url, key);
        LazyValue lazyValue = LazyUtils.lazy(new MultiplexedFunction(10));
        builder.serializer = new LazySerializer(lazyValue, 19);
        ClientBuilder.install(builder, ClientPlugin.COMPANION);
        ClientBuilder.install(builder, SerializationPlugin.COMPANION);
        ClientBuilder.install(builder, SessionPlugin.COMPANION);
        ClientBuilder.install(builder, StoragePlugin.COMPANION);
        // Keeps the part of the URL after the last "//"
        String host = (String) CollectionUtils.last(StringUtils.split(url, new String[]{"//"}, 0, 6));
        // The timeout is converted to milliseconds here because SessionHolder takes a long.
        long requestTimeout = TimeUtils.toMillis(builder.requestTimeout);
        LazySerializer serializer = builder.serializer;
        LinkedHashMap plugins = builder.plugins;
        ArrayList configOverrides = builder.configOverrides;
        boolean useHttps = builder.useHttps;
        return new SessionHolder(host, key, plugins, configOverrides, useHttps, requestTimeout, serializer);
    }

    @Override
    public final Object get() {
        return provideSupabaseClient();
    }

    public static final class InstanceHolder {
        static {
            new SupabaseModule_ProvideSupabaseClientFactory();
        }

        private InstanceHolder() {}
    }
}
