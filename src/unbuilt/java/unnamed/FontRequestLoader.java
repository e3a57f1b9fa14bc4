/*
 * Loads typefaces for font requests synchronously and caches each by an id built from the requests
 * and the style. A cache hit returns at once. A miss fetches the font files and reduces the fetch
 * status and the per-file codes to one result code. It then builds a Typeface, using fallback when
 * several font lists are given on API 29 and up, and caches it only on success. Every trace
 * section that getFontSync opens is closed in a finally block, so each return path ends it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    /**
     * Keyed by createCacheId strings and created with a size of 16.
     */
    public static final TypefaceLruCache typefaceCache;
    /**
     * Has no core threads and at most one worker; core timeout is enabled with a 10-second
     * keep-alive, so the worker exits once it has been idle that long.
     */
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final PendingReplyMap dispatcher;

    static {
        typefaceCache = new TypefaceLruCache(16);
        final FontThreadFactory threadFactory = new FontThreadFactory();
        final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        (fontExecutor = new ThreadPoolExecutor(0, 1, 10000L, milliseconds, workQueue, threadFactory)).allowCoreThreadTimeOut(true);
        lock = new Object();
        dispatcher = new PendingReplyMap(0);
    }

    /**
     * Each request id is followed by '-' and the style, with ';' between entries and none after
     * the last; e.g. ids a and b with style 1 give a-1;b-1.
     */
    public static String createCacheId(final int style, final List requests) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < requests.size(); i++) {
            builder.append(((FontQuery)requests.get(i)).id);
            builder.append("-");
            builder.append(style);
            if (i < requests.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * The result holds either a Typeface or a nonzero code: -1 if the provider package isn't
     * found, -2 for fetch status 1, 1 when the first font list is empty or null, a file's positive
     * code as is, and -3 for negative file codes, other statuses or a null typeface.
     */
    public static TypefaceResult getFontSync(final String cacheId, final Context context, final List requests, final int style) {
        final TypefaceLruCache typefaceCache = FontRequestLoader.typefaceCache;
        SerializerUtils.beginSection("getFontSync");
        try {
            final Typeface typeface = (Typeface)typefaceCache.get(cacheId);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }
            FontFetchResult result;
            try {
                result = FontFetcher.fetchFonts(context, requests);
            }
            catch (final PackageManager.NameNotFoundException ex) {
                return new TypefaceResult(-1);
            }
            final List fonts = (List)result.fonts;
            final int statusCode = result.statusCode;
            // 0 means every font loaded; negative font codes become -3
            int resultCode;
            if (statusCode == 0) {
                // Per-file codes are checked only in the first font list, even when several lists
                // were fetched.
                final FontFileInfo[] fontInfos = (FontFileInfo[])fonts.get(0);
                if (fontInfos == null || fontInfos.length == 0) {
                    resultCode = 1;
                }
                else {
                    resultCode = 0;
                    for (final FontFileInfo fontInfo : fontInfos) {
                        final int code = fontInfo.resultCode;
                        if (code != 0) {
                            // The first nonzero code wins; e.g. codes [0, 2, -1] give 2 and [0,
                            // -5] give -3.
                            resultCode = (code < 0) ? -3 : code;
                            break;
                        }
                    }
                }
            }
            else if (statusCode == 1) {
                resultCode = -2;
            }
            else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface typeface2;
            // Fallback across several font lists needs API 29; below that only the first list is
            // used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                final ChannelCollectorRunner impl = TypefaceFactory.impl;
                SerializerUtils.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface2 = TypefaceFactory.impl.createFromFontInfoWithFallback(style, context, fonts);
                }
                finally {
                    Trace.endSection();
                }
            }
            else {
                final FontFileInfo[] fontInfos = (FontFileInfo[])fonts.get(0);
                final ChannelCollectorRunner impl = TypefaceFactory.impl;
                SerializerUtils.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface2 = TypefaceFactory.impl.createFromFontInfo(context, fontInfos, style);
                }
                finally {
                    Trace.endSection();
                }
            }
            // Only a built typeface is cached, so a failed load is tried again on the next call
            // with the same id.
            if (typeface2 != null) {
                typefaceCache.put(cacheId, typeface2);
                return new TypefaceResult(typeface2);
            }
            return new TypefaceResult(-3);
        }
        finally {
            Trace.endSection();
        }
    }
}
