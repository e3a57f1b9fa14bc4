/*
 * A one-argument callback holding a host, path, port, path prefix and block. Invoke casts its
 * argument to HttpRequestBuilder and passes it, after those five values, to BuildersKt.g when kind
 * is 0, or to BuildersKt.m for any other kind.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class SseRequestAction implements Function1 {

    public final int kind;
    public final String host;
    public final String path;
    public final Integer port;
    public final String pathPrefix;
    public final Function1 block;

    public SseRequestAction(String host, String path, Integer port, String pathPrefix, Function1 block, int kind) {
        this.kind = kind;
        this.host = host;
        this.path = path;
        this.port = port;
        this.pathPrefix = pathPrefix;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // An argument that is not an HttpRequestBuilder fails the cast with
                // ClassCastException. The boxed port is forwarded unchanged.
                return BuildersKt.g(host, path, port, pathPrefix, block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.m(host, path, port, pathPrefix, block, (HttpRequestBuilder) obj);
        }
    }
}
