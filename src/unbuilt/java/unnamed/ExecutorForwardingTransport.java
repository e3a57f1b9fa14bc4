/*
 * Wraps another ConnectionTransport together with an application executor. newClientTransport lets
 * the delegate build the transport, then wraps it in a ForwardingClientTransport given this
 * wrapper and options.value. close and the other two methods pass straight to the delegate.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorForwardingTransport implements ConnectionTransport {
   public final ConnectionTransport delegate;
   public final Executor appExecutor;

   public ExecutorForwardingTransport(TransportDelegate delegate, AppExecutor appExecutor) {
      // A null delegate or executor fails here with a NullPointerException naming that argument.
      this.delegate = Preconditions.checkNotNull(delegate, "delegate");
      this.appExecutor = Preconditions.checkNotNull(appExecutor, "appExecutor");
   }

   @Override
   public ClientTransport newClientTransport(SocketAddress address, ResultKey options, TransportContext context) {
      return new ForwardingClientTransport(this, this.delegate.newClientTransport(address, options, context), options.value);
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   @Override
   public Collection supportedAddressTypes() {
      return this.delegate.supportedAddressTypes();
   }

   @Override
   public ScheduledExecutorService scheduledExecutor() {
      return this.delegate.scheduledExecutor();
   }
}
