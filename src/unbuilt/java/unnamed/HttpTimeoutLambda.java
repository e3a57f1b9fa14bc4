/*
 * Ktor configuration block with two roles chosen by kind. Kind 0 receives a request builder and
 * installs a per-request timeout whose block is a kind-1 copy sharing the same client. Kind 1
 * receives the timeout config and sets its request timeout to the client's configured value,
 * converted to milliseconds. Both return the unit value.
 */
package unnamed;

import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class HttpTimeoutLambda implements ConfigBlock {
    public final int kind;
    public final StorageClient client;

    public HttpTimeoutLambda(final StorageClient client, final int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final StorageClient client = this.client;
        final UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder)o;
                HttpTimeoutKt.timeout(httpRequestBuilder, (ConfigBlock)new HttpTimeoutLambda(client, 1));
                return unit;
            }
            default: {
                final HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig)o;
                httpTimeoutConfig.setRequestTimeoutMillis(TimeUtils.toMillis(client.settings.requestTimeout));
                return unit;
            }
        }
    }
}
