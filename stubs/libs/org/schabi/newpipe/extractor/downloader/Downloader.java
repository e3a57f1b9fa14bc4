/* Part of the NewPipe Extractor replacement (see NewPipe.java): the app supplies the HTTP client. */
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException, ReCaptchaException;

    public Response get(String url) throws IOException, ReCaptchaException {
        // Sends no localization here; NewPipe's get(url) uses the preferred localization.
        return execute(new Request("GET", url, Map.of(), null, null, false));
    }

    public Response post(String url, Map<String, List<String>> headers, byte[] data)
            throws IOException, ReCaptchaException {
        return execute(new Request("POST", url, headers, data, null, false));
    }
}
