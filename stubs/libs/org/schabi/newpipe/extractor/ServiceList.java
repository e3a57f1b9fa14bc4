/* Part of the NewPipe Extractor replacement (see NewPipe.java): the one service the app uses. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

public final class ServiceList {
    public static final YoutubeService YouTube = new YoutubeService();

    private ServiceList() { }
}
