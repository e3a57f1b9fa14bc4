/*
 * Immutable pair of a request handler and an intent result contract; the constructor rejects null
 * for either with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class HandlerConfigPair {
    public final RequestHandler handler;
    public final IntentResultContract config;

    public HandlerConfigPair(IntentResultContract config, RequestHandler handler) {
        Objects.requireNonNull(handler);
        Objects.requireNonNull(config);
        this.handler = handler;
        this.config = config;
    }
}
