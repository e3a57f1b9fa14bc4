/* Part of the NewPipe Extractor replacement (see NewPipe.java): a video's description text. */
package org.schabi.newpipe.extractor.stream;

/**
 * Holds only text here; NewPipe's Description also records whether it is HTML, Markdown or plain
 * text.
 */
public class Description {
    private final String content;

    public Description(String content) { this.content = content; }

    public String getContent() { return content; }
}
