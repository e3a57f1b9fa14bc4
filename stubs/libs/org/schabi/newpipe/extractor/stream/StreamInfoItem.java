/* Part of the NewPipe Extractor replacement (see NewPipe.java): a video found by search. */
package org.schabi.newpipe.extractor.stream;

import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final StreamType streamType;
    private final String uploaderName;
    private final long duration;
    private final long viewCount;
    private final boolean uploaderVerified;

    public StreamInfoItem(String url, String name, List<Image> thumbnails, StreamType streamType,
                          String uploaderName, long duration, long viewCount, boolean uploaderVerified) {
        super(InfoType.STREAM, url, name, thumbnails);
        this.streamType = streamType;
        this.uploaderName = uploaderName;
        this.duration = duration;
        this.viewCount = viewCount;
        this.uploaderVerified = uploaderVerified;
    }

    public StreamType getStreamType() { return streamType; }

    public String getUploaderName() { return uploaderName; }

    /** Length in seconds, -1 if unknown. */
    public long getDuration() { return duration; }

    public long getViewCount() { return viewCount; }

    public boolean isUploaderVerified() { return uploaderVerified; }

    /**
     * Always null here; NewPipe's item gives the short description its extractor read, when there
     * is one.
     */
    public String getShortDescription() { return null; }
}
