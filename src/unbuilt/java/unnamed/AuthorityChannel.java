/*
 * Routes new client calls for one authority through a picker that is kept in an atomic reference
 * and starts at ManagedChannelImpl.INITIAL_PICKER. While the picker is still that initial value,
 * newCall queues an exit-idle task on the channel's serializing executor. If the picker has still
 * not changed and the channel is not shut down, newCall returns a PendingStreamCall and hands it
 * to that executor. updatePicker installs each new picker. On the first change away from the
 * initial picker, it makes the channel's pending calls reprocess. createCall builds real calls and
 * attaches a MethodConfig when the picker carries a service config.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthorityChannel extends ComponentFactory {

    public final ManagedChannelImpl channel;

    /**
     * Compared by identity with INITIAL_PICKER in newCall and updatePicker, so that sentinel
     * instance marks "no picker yet".
     */
    public final AtomicReference pickerRef;

    public final InterceptedClientTransport transport;

    public final String authority;

    public AuthorityChannel(ManagedChannelImpl managedChannelImpl, String str) {
        this.channel = managedChannelImpl;
        this.pickerRef = new AtomicReference<>(ManagedChannelImpl.INITIAL_PICKER);
        this.transport = new InterceptedClientTransport(this);
        // Guava's checkNotNull throws NullPointerException with the message "authority" when the
        // name is null.
        this.authority = Preconditions.checkNotNull(str, "authority");
    }

    @Override
    public final String authority() {
        return this.authority;
    }

    @Override
    public final ClientCall newCall(CallInfo callInfo, CallOptions callOptions) {
        ManagedChannelImpl managedChannelImpl = this.channel;
        SerializingExecutor serializingExecutor = managedChannelImpl.serializingExecutor;
        AtomicReference atomicReference = this.pickerRef;
        // Fast path: once any picker has replaced the initial one, calls are built at once without
        // touching the executor.
        if (atomicReference.get() != ManagedChannelImpl.INITIAL_PICKER) {
            return createCall(callInfo, callOptions);
        }
        serializingExecutor.execute(new ExitIdleRunnable(this, 2));
        // The reference is read again after the exit-idle task is submitted because a picker may
        // have been installed in between. In that case the call can be built directly instead of
        // pending.
        if (atomicReference.get() != ManagedChannelImpl.INITIAL_PICKER) {
            return createCall(callInfo, callOptions);
        }
        // A shut-down channel gets a failing call rather than a new pending one.
        if (managedChannelImpl.shutdown.get()) {
            return new FailingClientCall(2);
        }
        ThreadContext threadContext = ThreadContext.current();
        PendingStreamCall pendingStreamCall = new PendingStreamCall(this, threadContext, callInfo, callOptions);
        serializingExecutor.execute(new PickerRunnable(this, pendingStreamCall, 24));
        return pendingStreamCall;
    }

    public final ClientCall createCall(CallInfo callInfo, CallOptions callOptions) {
        ChannelPicker channelPicker = (ChannelPicker) this.pickerRef.get();
        InterceptedClientTransport interceptedClientTransport = this.transport;
        // A null picker skips picking, and the call goes straight to the intercepted transport.
        if (channelPicker == null) {
            return interceptedClientTransport.newCall(callInfo, callOptions);
        }
        if (!(channelPicker instanceof ServiceConfigPicker)) {
            return new PickerCall(channelPicker, interceptedClientTransport, this.channel.callExecutor, callInfo, callOptions);
        }
        ServiceConfig serviceConfig = ((ServiceConfigPicker) channelPicker).config;
        // MethodConfig lookup goes from the exact method to the service name to the config's
        // default, and the first non-null wins. For example, with no entry for the method but one
        // for its service, the service entry is used.
        MethodConfig methodConfig = (MethodConfig) serviceConfig.methodConfigs.get(callInfo.method);
        if (methodConfig == null) {
            String serviceName = callInfo.serviceName;
            methodConfig = (MethodConfig) serviceConfig.serviceConfigs.get(serviceName);
        }
        if (methodConfig == null) {
            methodConfig = serviceConfig.defaultConfig;
        }
        // When no level matches, the call options are passed on unchanged.
        if (methodConfig != null) {
            callOptions = callOptions.withOption(MethodConfig.KEY, methodConfig);
        }
        return interceptedClientTransport.newCall(callInfo, callOptions);
    }

    public final void updatePicker(ChannelPicker channelPicker) {
        AtomicReference atomicReference = this.pickerRef;
        ChannelPicker channelPicker2 = (ChannelPicker) atomicReference.get();
        atomicReference.set(channelPicker);
        // Only the first replacement of the initial picker replays pending calls. Later updates
        // just swap the reference. A null pendingCalls collection is skipped.
        if (channelPicker2 == ManagedChannelImpl.INITIAL_PICKER) {
            Collection collection = this.channel.pendingCalls;
            if (collection != null) {
                for (PendingStreamCall pendingStreamCall : (Collection<PendingStreamCall>) collection) {
                    pendingStreamCall.reprocess();
                }
            }
        }
    }
}
