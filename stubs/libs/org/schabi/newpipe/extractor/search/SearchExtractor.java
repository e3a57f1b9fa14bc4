/* Part of the NewPipe Extractor replacement (see NewPipe.java): results of one search query. */
package org.schabi.newpipe.extractor.search;

import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public abstract class SearchExtractor {
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;

        public InfoItemsPage(List<T> items) { this.items = items; }

        public List<T> getItems() { return items; }

        /**
         * Always false here; NewPipe's page reports true when the service gave a next page.
         */
        public boolean hasNextPage() { return false; }
    }

    private final String query;

    protected SearchExtractor(String query) { this.query = query; }

    public String getSearchString() { return query; }

    public abstract void fetchPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException;
}
