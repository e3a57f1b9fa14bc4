/* Part of the NewPipe Extractor replacement (see NewPipe.java): one video's details and streams. */
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

public abstract class StreamExtractor {
    private final StreamingService service;
    private final LinkHandler linkHandler;

    protected StreamExtractor(StreamingService service, LinkHandler linkHandler) {
        this.service = service;
        this.linkHandler = linkHandler;
    }

    public StreamingService getService() { return service; }

    public LinkHandler getLinkHandler() { return linkHandler; }

    public String getUrl() { return linkHandler.getUrl(); }

    public String getId() { return linkHandler.getId(); }

    public abstract void fetchPage() throws IOException, ExtractionException;

    public abstract String getName();

    public abstract String getUploaderName();

    public abstract boolean isUploaderVerified();

    /** Length in seconds. */
    public abstract long getLength();

    public abstract long getViewCount();

    public abstract Description getDescription();

    public abstract List<Image> getThumbnails();

    public abstract List<AudioStream> getAudioStreams();

    /** Streams with both picture and sound. */
    public abstract List<VideoStream> getVideoStreams();

    public abstract List<VideoStream> getVideoOnlyStreams();

    /**
     * Fixed to VIDEO_STREAM for every extractor here; in NewPipe it is abstract and each extractor
     * reports its own type, such as LIVE_STREAM.
     */
    public StreamType getStreamType() { return StreamType.VIDEO_STREAM; }
}
