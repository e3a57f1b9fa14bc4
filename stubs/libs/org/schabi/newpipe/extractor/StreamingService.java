/* Part of the NewPipe Extractor replacement (see NewPipe.java): a service's extractor factory. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

public abstract class StreamingService {
    public abstract LinkHandlerFactory getStreamLHFactory();

    public abstract StreamExtractor getStreamExtractor(LinkHandler linkHandler) throws ExtractionException;

    public StreamExtractor getStreamExtractor(String url) throws ExtractionException {
        return getStreamExtractor(getStreamLHFactory().fromUrl(url));
    }

    public abstract SearchExtractor getSearchExtractor(String query) throws ExtractionException;
}
