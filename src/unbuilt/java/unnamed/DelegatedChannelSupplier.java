/*
 * Wraps a ByteReadChannel as a no-argument supplier. Index 0 hands the channel to DelegatedCall.a
 * and any other index hands it to DelegatedResponse.a, and invoke returns that call's result.
 */
package unnamed;

import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.client.plugins.observer.DelegatedResponse;
import io.ktor.utils.io.ByteReadChannel;

public final class DelegatedChannelSupplier implements NullaryFunction {
    public final int index;
    public final ByteReadChannel channel;

    public DelegatedChannelSupplier(ByteReadChannel channel, int index) {
        this.index = index;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return DelegatedCall.a(channel);
            default:
                return DelegatedResponse.a(channel);
        }
    }
}
