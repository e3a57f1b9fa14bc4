/* Part of the NewPipe Extractor replacement (see NewPipe.java): YouTube, answered by the stand-in. */
package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

public class YoutubeService extends StreamingService {
    private static final LinkHandlerFactory STREAM_LH = new LinkHandlerFactory() {
        @Override
        public String getId(String url) throws ParsingException {
            String id = YoutubeStandIn.INSTANCE.videoId(url);
            if (id == null) throw new ParsingException("Not a YouTube video URL: " + url);
            return id;
        }

        @Override
        public String getUrl(String id) { return "https://www.youtube.com/watch?v=" + id; }
    };

    @Override
    public LinkHandlerFactory getStreamLHFactory() { return STREAM_LH; }

    @Override
    public StreamExtractor getStreamExtractor(LinkHandler linkHandler) {
        return new YoutubeStreamExtractor(this, linkHandler);
    }

    @Override
    public SearchExtractor getSearchExtractor(String query) { return new YoutubeSearchExtractor(query); }
}
