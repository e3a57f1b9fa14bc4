/*
 * Turns one of three ktor WebSocket request builders into a one-argument function. invoke passes
 * the captured Integer, the captured block and the incoming HttpRequestBuilder to the builder
 * chosen by kind.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.plugins.websocket.cio.BuildersCioKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class WebSocketRequest implements Function1 {
    public final int kind;
    public final Integer arg;
    public final Function1 block;

    public WebSocketRequest(Integer arg, Function1 block, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 use the CIO builders, and any other kind uses the general one.
        switch(this.kind) {
            case 0: {
                return BuildersCioKt.e(this.arg, ((Function1)this.block), ((HttpRequestBuilder)object));
            }
            case 1: {
                return BuildersCioKt.d(this.arg, ((Function1)this.block), ((HttpRequestBuilder)object));
            }
            default: {
                return BuildersKt.m(this.arg, ((Function1)this.block), ((HttpRequestBuilder)object));
            }
        }
    }
}
