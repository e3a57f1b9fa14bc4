/* Part of the NewPipe Extractor replacement (see NewPipe.java): URL to LinkHandler. */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public abstract class LinkHandlerFactory {
    public abstract String getId(String url) throws ParsingException;

    public abstract String getUrl(String id);

    /**
     * Unlike NewPipe Extractor, which rejects a null URL with IllegalArgumentException, this stub
     * hands it straight to getId.
     */
    public LinkHandler fromUrl(String url) throws ParsingException {
        String id = getId(url);
        return new LinkHandler(getUrl(id), id);
    }

    public LinkHandler fromId(String id) {
        return new LinkHandler(getUrl(id), id);
    }
}
