/* Part of the NewPipe Extractor replacement (see NewPipe.java): one HTTP request. */
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;
import org.schabi.newpipe.extractor.localization.Localization;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    /**
     * automaticLocalizationHeader is ignored here; NewPipe's Request adds Accept-Language headers
     * from the localization when it is true.
     */
    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend,
                   Localization localization, boolean automaticLocalizationHeader) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.headers = headers == null ? Map.of() : headers;
        this.dataToSend = dataToSend;
        this.localization = localization;
    }

    public String httpMethod() { return httpMethod; }

    public String url() { return url; }

    public Map<String, List<String>> headers() { return headers; }

    public byte[] dataToSend() { return dataToSend; }

    public Localization localization() { return localization; }
}
