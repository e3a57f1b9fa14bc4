/* Part of the NewPipe Extractor replacement (see NewPipe.java): an audio-only stream. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class AudioStream extends Stream {
    private final int averageBitrate;
    private final int bitrate;
    private final long contentLength;

    public AudioStream(String id, String url, MediaFormat format, int itag, String codec,
                       int averageBitrate, int bitrate, long contentLength) {
        super(id, url, format, itag, codec);
        this.averageBitrate = averageBitrate;
        this.bitrate = bitrate;
        this.contentLength = contentLength;
    }

    /** Average bitrate in kbps, as NewPipe reports it (-1 if unknown). */
    public int getAverageBitrate() { return averageBitrate; }

    /** Peak bitrate in bps. */
    public int getBitrate() { return bitrate; }

    public long getContentLength() { return contentLength; }
}
