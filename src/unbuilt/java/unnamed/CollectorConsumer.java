/*
 * Consumer that forwards each accepted element, along with two values captured at construction, to
 * one of four static extractor helpers chosen by kind. The types of first and second depend on
 * kind, so the same pair of fields carries a collector and a list, an extractor and a list, or a
 * string and a collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudPlaylistExtractor;
import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

public final class CollectorConsumer implements Consumer {
    public final Object first;
    public final Object second;
    public final int kind;

    public CollectorConsumer(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(final Object obj) {
        switch(this.kind) {
            case 0:
                SoundcloudPlaylistExtractor.a((StreamInfoItemsCollector)this.first, (ArrayList)this.second, (JsonItem)obj);
                break;
            case 1:
                SoundcloudStreamExtractor.a((SoundcloudStreamExtractor)this.first, (List)this.second, (JsonItem)obj);
                break;
            case 2:
                // Only kind 2 expects a String element; kinds 0 and 1 and every value other than 0
                // to 2 expect a JsonItem.
                YoutubeChannelExtractor.d((YoutubeChannelExtractor)this.first, (ArrayList)this.second, (String)obj);
                break;
            default:
                YoutubeMusicSearchExtractor.f((String)this.first, (MultiInfoItemsCollector)this.second, (JsonItem)obj);
        }
    }
}
