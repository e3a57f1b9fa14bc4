/* Part of the NewPipe Extractor replacement (see NewPipe.java): one search result. */
package org.schabi.newpipe.extractor;

import java.util.List;

public class InfoItem {
    public enum InfoType { STREAM, PLAYLIST, CHANNEL, COMMENT }

    private final InfoType infoType;
    private final String url;
    private final String name;
    private final List<Image> thumbnails;

    public InfoItem(InfoType infoType, String url, String name, List<Image> thumbnails) {
        this.infoType = infoType;
        this.url = url;
        this.name = name;
        this.thumbnails = thumbnails;
    }

    public InfoType getInfoType() { return infoType; }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public List<Image> getThumbnails() { return thumbnails; }
}
