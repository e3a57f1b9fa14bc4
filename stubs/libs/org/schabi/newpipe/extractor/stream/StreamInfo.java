/* Part of the NewPipe Extractor replacement (see NewPipe.java): what an extractor found, in one object. */
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public class StreamInfo {
    private final String id;
    private final String url;
    private final String name;
    private final String uploaderName;
    private final long duration;
    private final long viewCount;
    private final List<Image> thumbnails;
    private final List<AudioStream> audioStreams;
    private final List<VideoStream> videoStreams;
    private final List<VideoStream> videoOnlyStreams;

    /**
     * Reads every getter once with no error handling; NewPipe's StreamInfo records failures of
     * optional fields in an error list instead.
     */
    private StreamInfo(StreamExtractor e) {
        id = e.getId();
        url = e.getUrl();
        name = e.getName();
        uploaderName = e.getUploaderName();
        duration = e.getLength();
        viewCount = e.getViewCount();
        thumbnails = e.getThumbnails();
        audioStreams = e.getAudioStreams();
        videoStreams = e.getVideoStreams();
        videoOnlyStreams = e.getVideoOnlyStreams();
    }

    /** Reads an extractor whose page is already fetched. */
    public static StreamInfo getInfo(StreamExtractor extractor) { return new StreamInfo(extractor); }

    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        StreamExtractor extractor = service.getStreamExtractor(url);
        extractor.fetchPage();
        return new StreamInfo(extractor);
    }

    public static StreamInfo getInfo(String url) throws IOException, ExtractionException {
        // Always YouTube here; NewPipe's getInfo(url) picks the service whose URL patterns match.
        return getInfo(ServiceList.YouTube, url);
    }

    public String getId() { return id; }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public String getUploaderName() { return uploaderName; }

    public long getDuration() { return duration; }

    public long getViewCount() { return viewCount; }

    public List<Image> getThumbnails() { return thumbnails; }

    public List<AudioStream> getAudioStreams() { return audioStreams; }

    public List<VideoStream> getVideoStreams() { return videoStreams; }

    public List<VideoStream> getVideoOnlyStreams() { return videoOnlyStreams; }
}
