/* Part of the NewPipe Extractor replacement (see NewPipe.java): container formats by mime type. */
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4(0x0, "MPEG-4", "mp4", "video/mp4"),
    v3GPP(0x10, "3GPP", "3gp", "video/3gpp"),
    WEBM(0x20, "WebM", "webm", "video/webm"),
    M4A(0x100, "m4a", "m4a", "audio/mp4"),
    WEBMA(0x200, "WebM", "webm", "audio/webm"),
    MP3(0x300, "MP3", "mp3", "audio/mpeg"),
    OPUS(0x400, "opus", "opus", "audio/opus");

    public final int id;
    public final String name;
    public final String suffix;
    public final String mimeType;

    MediaFormat(int id, String name, String suffix, String mimeType) {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.mimeType = mimeType;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getSuffix() { return suffix; }

    public String getMimeType() { return mimeType; }

    /** The format of a mime type such as `audio/mp4; codecs="mp4a.40.2"`, or null. */
    public static MediaFormat fromMimeType(String mimeType) {
        if (mimeType == null) return null;
        String base = mimeType.split(";")[0].trim();
        for (MediaFormat f : values()) {
            if (f.mimeType.equalsIgnoreCase(base)) return f;
        }
        return null;
    }
}
