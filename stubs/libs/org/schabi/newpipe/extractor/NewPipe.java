/*
 * Replacement for NewPipe Extractor (org.schabi.newpipe.extractor), which no registry here serves:
 * only the members the app calls. It resolves streams and searches through the app's Downloader
 * against the YouTube stand-in (base URL from system property `youtube.url`): POST
 * /youtubei/v1/player (videoDetails, streamingData formats/adaptiveFormats) and /youtubei/v1/search.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.Localization;

public class NewPipe {
    private static Downloader downloader;

    public static void init(Downloader d) { downloader = d; }

    /**
     * The localization is ignored here; NewPipe's own init also stores it as the preferred
     * localization.
     */
    public static void init(Downloader d, Localization localization) { downloader = d; }

    public static Downloader getDownloader() { return downloader; }
}
