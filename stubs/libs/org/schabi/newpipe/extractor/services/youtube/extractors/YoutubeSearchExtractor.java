/* Part of the NewPipe Extractor replacement (see NewPipe.java): reads /youtubei/v1/search. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeStandIn;

public class YoutubeSearchExtractor extends SearchExtractor {
    private List<InfoItem> items;

    public YoutubeSearchExtractor(String query) { super(query); }

    /**
     * Each call searches again, unlike NewPipe's fetchPage, which returns at once after the first
     * fetch.
     */
    @Override
    public void fetchPage() throws IOException, ExtractionException {
        items = new ArrayList<>(YoutubeStandIn.INSTANCE.search(getSearchString()));
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException {
        if (items == null) fetchPage();
        return new InfoItemsPage<>(items);
    }
}
