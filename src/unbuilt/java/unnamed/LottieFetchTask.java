/*
 * Loads an animation composition from a URL and returns a Result holding either the composition or
 * the exception that stopped it. Kind 0 lazily builds a shared disk cache and network fetcher
 * using double-checked locking. If cacheKey is non-null, it first tries a cached file, chosen by
 * extension, and otherwise opens an HTTP connection, requires a 2xx status, parses the body
 * through the fetcher and closes the connection. Successful compositions are then stored under
 * cacheKey in the in-memory CompositionCache. Any other kind delegates the whole job to
 * CompositionFactory.fetchUncached.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    /**
     * 0 runs the cache-then-network path below; any other value uses fetchUncached.
     */
    public final int kind;
    public final Context context;
    public final String url;
    /**
     * A null cacheKey turns off both the disk-cache lookup and the in-memory store at the end.
     */
    public final String cacheKey;

    public LottieFetchTask(Context context, String url, String cacheKey, int value) {
        this.kind = value;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                NetworkFetcher fetcher = NetworkComponents.fetcher;
                // Checked once without the lock and again inside it, so threads racing here create
                // only one fetcher between them.
                if (fetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        fetcher = NetworkComponents.fetcher;
                        if (fetcher == null) {
                            // The cache is built from the application context rather than the
                            // context passed in.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = NetworkComponents.cache;
                            if (networkCache == null) {
                                // The cache has its own lock and is taken while the fetcher lock
                                // is held, so the lock order is fetcher first, then cache.
                                synchronized (NetworkCache.class) {
                                    networkCache = NetworkComponents.cache;
                                    if (networkCache == null) {
                                        networkCache = new NetworkCache(new CacheDirProvider(applicationContext), 0);
                                        NetworkComponents.cache = networkCache;
                                    }
                                }
                            }
                            fetcher = new NetworkFetcher(networkCache, new UrlFetcher(27));
                            NetworkComponents.fetcher = fetcher;
                        }
                    }
                }
                boolean responseOk = true;
                FetchConnection connection = null;
                AnimationComposition cached;
                if (cacheKey != null) {
                    NetworkCache networkCache = (NetworkCache) fetcher.cache;
                    Pair pair = null;
                    try {
                        // A null file means nothing is cached; a file that disappears before it is
                        // opened is also treated as a miss.
                        File file = networkCache.cachedFile(url);
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The format comes from the path suffix: ".zip" means zip, ".gz" means
                            // gzip, and anything else means JSON. For example, "a.json.gz" is read
                            // as gzip.
                            CacheFileType fileType = file.getAbsolutePath().endsWith(".zip") ? CacheFileType.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? CacheFileType.GZIP : CacheFileType.JSON;
                            file.getAbsolutePath();
                            Logger.debug();
                            pair = new Pair<>(fileType, stream);
                        }
                    } catch (FileNotFoundException e) {
                        pair = null;
                    }
                    if (pair != null) {
                        CacheFileType fileType = (CacheFileType) pair.first;
                        InputStream input = (InputStream) pair.second;
                        int ordinal = fileType.ordinal();
                        Result cachedResult;
                        // Ordinal 1 is read as a zip archive, 2 as gzip-compressed JSON and any
                        // other as plain JSON, so the order of CacheFileType constants matters
                        // here.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                cachedResult = CompositionFactory.fromJsonStream(input, cacheKey);
                            } else {
                                try {
                                    cachedResult = CompositionFactory.fromJsonStream(new GZIPInputStream(input), cacheKey);
                                } catch (IOException e) {
                                    cachedResult = new Result(e);
                                }
                            }
                        } else {
                            cachedResult = CompositionFactory.fromZipStream(context, new ZipInputStream(input), cacheKey);
                        }
                        // A failed parse leaves a null value, which sends execution on to the
                        // network path.
                        cached = cachedResult.value;
                    } else {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                Result result;
                if (cached != null) {
                    // A cache hit skips the network entirely.
                    result = new Result(cached);
                } else {
                    Logger.debug();
                    Logger.debug();
                    try {
                        connection = UrlFetcher.openConnection(url);
                        HttpURLConnection httpConnection = connection.connection;
                        try {
                            // Integer division by 100 keeps only the status class: 200 to 299 give
                            // 2 and pass, while 304 gives 3 and 404 gives 4, and both fail. An
                            // IOException while reading the status also counts as a failure.
                            if (httpConnection.getResponseCode() / 100 != 2) {
                                responseOk = false;
                            }
                        } catch (IOException e) {
                            responseOk = false;
                        }
                        if (responseOk) {
                            // The fetcher parses the stream, using the content type and cacheKey.
                            result = fetcher.fetchFromStream(context, url, httpConnection.getInputStream(),
                                    httpConnection.getContentType(), cacheKey);
                            AnimationComposition loaded = result.value;
                            Logger.debug();
                        } else {
                            // A bad status becomes a failed Result with the connection's error
                            // message, not a thrown exception.
                            result = new Result(new IllegalArgumentException(connection.errorMessage()));
                        }
                    } catch (Exception e) {
                        // Any exception from opening or parsing is wrapped in the Result instead
                        // of propagating to the caller.
                        result = new Result(e);
                    } finally {
                        // Once a connection is opened it is closed on every path; a close failure
                        // is only logged.
                        if (connection != null) {
                            try {
                                // close() does not declare IOException but may throw it
                                if (false) {
                                    throw (IOException) null;
                                }
                                connection.close();
                            } catch (IOException e) {
                                Logger.warning("LottieFetchResult close failed ");
                            }
                        }
                    }
                }
                // Only a non-null composition is stored, so failures never replace a cached entry;
                // disk hits are stored here too.
                if (cacheKey != null) {
                    AnimationComposition composition = result.value;
                    if (composition != null) {
                        CompositionCache.INSTANCE.cache.put(cacheKey, composition);
                    }
                }
                return result;
            }
            default:
                // fetchUncached receives the same context, URL and cacheKey that kind 0 uses.
                return CompositionFactory.fetchUncached(this.context, this.url, this.cacheKey);
        }
    }
}
