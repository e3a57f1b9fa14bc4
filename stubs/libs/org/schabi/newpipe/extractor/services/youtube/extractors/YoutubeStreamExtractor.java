/* Part of the NewPipe Extractor replacement (see NewPipe.java): reads /youtubei/v1/player. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeStandIn;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class YoutubeStreamExtractor extends StreamExtractor {
    private YoutubeStandIn.Player player;

    public YoutubeStreamExtractor(StreamingService service, LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void fetchPage() throws IOException, ExtractionException {
        player = YoutubeStandIn.INSTANCE.player(getId());
    }

    private YoutubeStandIn.Player page() {
        if (player == null) throw new IllegalStateException("Page is not fetched. Make sure you call fetchPage()");
        return player;
    }

    @Override public String getName() { return page().getName(); }

    @Override public String getUploaderName() { return page().getUploaderName(); }

    /**
     * Always false here; NewPipe reads the uploader's verified badge from the video page.
     */
    @Override public boolean isUploaderVerified() { return false; }

    @Override public long getLength() { return page().getLength(); }

    @Override public long getViewCount() { return page().getViewCount(); }

    @Override public Description getDescription() { return new Description(page().getDescription()); }

    @Override public List<Image> getThumbnails() { return page().getThumbnails(); }

    @Override public List<AudioStream> getAudioStreams() { return page().getAudioStreams(); }

    @Override public List<VideoStream> getVideoStreams() { return page().getVideoStreams(); }

    @Override public List<VideoStream> getVideoOnlyStreams() { return page().getVideoOnlyStreams(); }
}
