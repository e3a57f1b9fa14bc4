/* Part of the NewPipe Extractor replacement (see NewPipe.java): a video stream, muxed or video-only. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream extends Stream {
    private final boolean videoOnly;
    private final String resolution;
    private final int width;
    private final int height;
    private final int bitrate;
    private final long contentLength;

    public VideoStream(String id, String url, MediaFormat format, int itag, String codec, boolean videoOnly,
                       String resolution, int width, int height, int bitrate, long contentLength) {
        super(id, url, format, itag, codec);
        this.videoOnly = videoOnly;
        this.resolution = resolution;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.contentLength = contentLength;
    }

    public boolean isVideoOnly() { return videoOnly; }

    /** Quality label such as "720p". */
    public String getResolution() { return resolution; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getBitrate() { return bitrate; }

    public long getContentLength() { return contentLength; }
}
