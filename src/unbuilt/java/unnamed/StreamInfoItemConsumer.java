/*
 * Consumer that commits each extractor it receives to the stored StreamInfoItemsCollector; kind
 * only chooses which concrete extractor class the argument is cast to first.
 */
package unnamed;

import java.util.function.Consumer;

import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCRecentKioskExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

public final class StreamInfoItemConsumer implements Consumer {
    
    public final int kind;
    public final StreamInfoItemsCollector collector;
    
    public StreamInfoItemConsumer(final StreamInfoItemsCollector collector, final int kind) {
        this.kind = kind;
        this.collector = collector;
    }
    
    @Override
    public final void accept(final Object o) {
        StreamInfoItemsCollector collector;
        StreamInfoItemExtractor extractor;
        // Kind 0 requires a MediaCCCRecentKioskExtractor and any other kind a
        // YoutubeStreamInfoItemExtractor. An object of another type throws ClassCastException
        // before anything is committed, and both branches then commit in the same way.
        switch (this.kind) {
            case 0:
                collector = this.collector;
                extractor = (StreamInfoItemExtractor) (MediaCCCRecentKioskExtractor)o;
                break;
            default:
                collector = this.collector;
                extractor = (StreamInfoItemExtractor) (YoutubeStreamInfoItemExtractor)o;
                break;
        }
        collector.commit(extractor);

    }

}
