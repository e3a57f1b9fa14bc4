/*
 * Wraps one ByteChannel as a one-argument function. The function passes the channel and a received
 * Throwable to one of three ktor channel helpers, chosen by kind.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

public final class ChannelCloser implements Function1 {
    public final int kind;
    public final ByteChannel channel;

    public ChannelCloser(ByteChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 pick fixed helpers, and every other kind uses the write-side one. The
        // argument must be a Throwable or null, or the cast fails.
        switch(this.kind) {
            case 0: {
                return ByteChannelUtilsKt.a(this.channel, (((Throwable)object)));
            }
            case 1: {
                return ByteReadChannelOperationsKt.a(this.channel, (((Throwable)object)));
            }
            default: {
                return ByteWriteChannelOperationsKt.b(this.channel, (((Throwable)object)));
            }
        }
    }
}
