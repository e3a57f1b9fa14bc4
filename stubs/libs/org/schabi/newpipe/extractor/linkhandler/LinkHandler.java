/* Part of the NewPipe Extractor replacement (see NewPipe.java): a resolved URL and its id. */
package org.schabi.newpipe.extractor.linkhandler;

/**
 * Keeps no original URL here; NewPipe's LinkHandler also keeps the URL it was built from.
 */
public class LinkHandler {
    private final String url;
    private final String id;

    public LinkHandler(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() { return url; }

    public String getId() { return id; }
}
