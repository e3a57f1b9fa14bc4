/*
 * Captures a UrlBuilder's host, its effective port and its full string form. Equality, hashing and
 * toString use only that string.
 */
package unnamed;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(UrlBuilder parsed) {
        String scheme = (String) parsed.scheme;
        this.host = (String) parsed.host;
        int port = parsed.port;
        // -1 means no explicit port, so the scheme's default is used: 80 for http and 443 for
        // https, matched case-sensitively. Any other scheme keeps -1.
        if (port != -1) {
            this.port = port;
        } else if (scheme.equals("http")) {
            this.port = 80;
        } else if (scheme.equals("https")) {
            this.port = 443;
        } else {
            this.port = -1;
        }
        this.url = parsed.toString();
    }

    /**
     * Returns 0 to 15 for a hex digit in either case and -1 otherwise. For example, 'b' gives 11
     * and 'G' gives -1.
     */
    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        } else {
            return (c >= 'A' && c <= 'F') ? (c - 'A') + 10 : -1;
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ParsedUrl) && ((ParsedUrl) obj).url.equals(this.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return this.url;
    }
}
