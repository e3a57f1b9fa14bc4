/*
 * Acts as a component factory with two kinds, chosen by the constructor used. Kind 1 wraps an
 * authority channel: its id is the channel's authority, and each new call is a ChannelCall
 * configured from the channel core. The caller's executor is preferred over the channel's, and the
 * channel's compressor and decompressor registries are copied onto the call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class InterceptedClientTransport extends ComponentFactory {
    /**
     * 0 for the ComponentFactory constructor and 1 for the AuthorityChannel constructor; getId and
     * newClientCall both switch on it.
     */
    public final int kind;
    public final ComponentFactory delegate;

    public InterceptedClientTransport(ComponentFactory delegate) {
        super();
        this.kind = 0;
        this.delegate = delegate;
        // checkNotNull(null, ...) always throws here.
        if(Preconditions.checkNotNull(null, "interceptor") != null) {
            ComposeRuntime.fail();
            throw null;
        }
    }

    @Override
    public final String getId() {
        switch(this.kind) {
            case 0: {
                return this.delegate.getId();
            }
            default: {
                return ((AuthorityChannel)this.delegate).authority;
            }
        }
    }

    @Override
    public final OutgoingCall newClientCall(MethodSpec method, CallSettings callOptions) {
        int kind = this.kind;
        ScheduledExecutorService noService = null;
        switch(kind) {
            case 0: {
                throw null;
            }
            default: {
                Object initToken = ChannelCall.initToken;
                ChannelCore channel = ((AuthorityChannel)this.delegate).channel;
                Logger logger = ChannelCore.logger;
                Executor executor = callOptions.executor;
                // The executor from the call options wins, and the channel's executor is used only
                // when the options set none.
                Executor realChannelExecutor = executor == null ? channel.executor : executor;
                TimeoutConfig timeoutConfig = channel.timeoutConfig;
                // Once the channel is shut down, no scheduler is passed and the call receives
                // null.
                ScheduledExecutorService scheduledExecutorService = !channel.shutdown ? ((AuthorityChannel)this.delegate).channel.transportFactory.delegate.getScheduledExecutorService() : noService;
                TaskHolder timeoutManager = ((AuthorityChannel)this.delegate).channel.timeoutManager;
                ChannelCall call = new ChannelCall(method, realChannelExecutor, callOptions, timeoutConfig, scheduledExecutorService, timeoutManager);
                ChannelCore channel1 = ((AuthorityChannel)this.delegate).channel;
                // The registries are assigned after construction, taking the channel's values at
                // the moment the call is created.
                call.decompressorRegistry = channel1.decompressorRegistry;
                call.compressorRegistry = channel1.compressorRegistry;
                return call;
            }
        }
    }

    public InterceptedClientTransport(AuthorityChannel channel) {
        super();
        this.kind = 1;
        this.delegate = channel;
    }
}
