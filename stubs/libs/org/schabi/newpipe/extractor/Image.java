/* Part of the NewPipe Extractor replacement (see NewPipe.java): a thumbnail. */
package org.schabi.newpipe.extractor;

public class Image {
    private final String url;
    private final int height;
    private final int width;

    public Image(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() { return url; }

    public int getHeight() { return height; }

    public int getWidth() { return width; }
}
