/* Part of the NewPipe Extractor replacement (see NewPipe.java): one playable stream URL. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public abstract class Stream {
    private final String id;
    private final String content;
    private final MediaFormat format;
    private final int itag;
    private final String codec;

    protected Stream(String id, String content, MediaFormat format, int itag, String codec) {
        this.id = id;
        this.content = content;
        this.format = format;
        this.itag = itag;
        this.codec = codec;
    }

    public String getId() { return id; }

    public String getContent() { return content; }

    public String getUrl() { return content; }

    /**
     * Always true here; in NewPipe content may be manifest text, and then this is false.
     */
    public boolean isUrl() { return true; }

    public MediaFormat getFormat() { return format; }

    public int getFormatId() { return format == null ? -1 : format.id; }

    public int getItag() { return itag; }

    public String getCodec() { return codec; }
}
