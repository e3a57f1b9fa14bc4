/*
 * Resolves each media3 data request, keyed by media id, to a playable stream address. If the cache
 * already holds the requested bytes, the request is returned unchanged. If DownloadUtil's
 * streamUrlCache has an unexpired URL, that URL is reused. Otherwise it blocks on IO coroutines to
 * load format and playback data, records the format through the database, builds a ranged URL and
 * caches it with an expiry.
 */
package com.jalvedex.android.playback;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.jalvedex.android.db.entities.FormatEntity;
import com.jalvedex.android.utils.YTPlayerUtils;
import com.jalvedex.innertube.models.response.PlayerResponse;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.LambdaDispatcher3;
import unnamed.PairValue;
import unnamed.Preconditions2;
import unnamed.Result;
import unnamed.ResultHelper;

public final class StreamUrlResolver implements ResolvingDataSource.Resolver {
    public final DownloadUtil downloadUtil;

    public StreamUrlResolver(DownloadUtil downloadUtil) {
        this.downloadUtil = downloadUtil;
    }

    @Override
    public final DataSpec resolveDataSpec(DataSpec dataSpec) {
        dataSpec.getClass();
        String mediaId = dataSpec.key;
        if (mediaId == null) {
            Preconditions2.warn("No media id");
            return null;
        }

        DownloadUtil util = this.downloadUtil;
        long length = dataSpec.length;
        // An unset length, which is negative, is checked as a one-byte span, so isCached only asks
        // whether the byte at position is present.
        if (length < 0) {
            length = 1L;
        }

        if (util.cache.isCached(mediaId, dataSpec.position, length)) {
            return dataSpec;
        }

        // Reuse a previously resolved stream URL while it has not expired
        HashMap urlMap = util.streamUrlCache;
        PairValue signedStream = (PairValue) urlMap.get(mediaId);
        if (signedStream != null) {
            PairValue validStream = null;
            // Entries hold the expiry in epoch milliseconds as second. An entry whose expiry is
            // now or past is ignored, re-resolved and overwritten.
            if (((Number) signedStream.second).longValue() > System.currentTimeMillis()) {
                validStream = signedStream;
            }

            if (validStream != null) {
                Object url = validStream.first;
                return dataSpec.withUri(Uri.parse(((String) url)));
            }
        }

        FormatEntity playedFormat = (FormatEntity) BuildersKt.runBlocking(Dispatchers.getIO(), new DownloadUtil$dataSourceFactory$1$playedFormat$1(util, mediaId, null));
        Object playbackResult = ((Result) BuildersKt.runBlocking(Dispatchers.getIO(), new DownloadUtil$dataSourceFactory$1$playbackData$1(mediaId, util, null))).value;
        // A failed fetch throws here, so nothing is written to the database or the URL cache.
        ResultHelper.throwOnFailure(playbackResult);
        YTPlayerUtils.PlaybackData playbackData = (YTPlayerUtils.PlaybackData) playbackResult;
        PlayerResponse.StreamingData.Format format = playbackData.format;
        util.database.query(new LambdaDispatcher3(22, mediaId, format, playbackData));
        StringBuilder urlBuilder = new StringBuilder();
        String baseUrl = playbackData.streamUrl;
        urlBuilder.append(baseUrl);
        urlBuilder.append("&range=0-");
        Long contentLength = format.contentLength;
        // With no known content length the range ends at 10000000. A length of 4200000 gives
        // "&range=0-4200000".
        urlBuilder.append(contentLength != null ? contentLength.longValue() : 10000000L);
        baseUrl = urlBuilder.toString();
        // The expiry is now plus the lifetime in milliseconds; for example, 21600 seconds gives
        // now + 21600000.
        long expiryMillis = System.currentTimeMillis() + 1000L * playbackData.streamExpiresInSeconds;
        urlMap.put(mediaId, new PairValue(baseUrl, expiryMillis));
        return dataSpec.withUri(Uri.parse(baseUrl));
    }
}
