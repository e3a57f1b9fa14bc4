/*
 * Immutable holder pairing a URL with an int position and a long timestamp.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
    public final int position;
    public final URL url;
    public final long timestamp;

    public UrlEntry(int position, URL url, long timestamp) {
        this.position = position;
        this.url = url;
        this.timestamp = timestamp;
    }
}
