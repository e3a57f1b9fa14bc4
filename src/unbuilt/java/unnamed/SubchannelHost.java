/*
 * Abstract host that creates selections for address groups, takes connectivity-state updates with
 * a handler factory, and exposes a scheduler, context and channel service; refresh takes no
 * arguments.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class SubchannelHost {
   public abstract GroupSelection createSelection(AddressGroup group);

   public abstract void updateState(ConnectivityState state, HandlerFactory factory);

   public abstract ScheduledExecutorService getScheduledExecutorService();

   public abstract ContextHolder2 getContext();

   public abstract ChannelService getChannelService();

   public abstract void refresh();
}
