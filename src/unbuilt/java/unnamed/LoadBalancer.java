/*
 * Balances load over resolved addresses with a single subchannel that holds the whole address
 * list. The first non-empty resolution creates the subchannel, publishes CONNECTING with a picker
 * fixed to it, and then resets it; later resolutions only hand it the new list. An empty list or a
 * resolver error closes and drops the subchannel and publishes TRANSIENT_FAILURE with an error
 * picker, so the next good resolution starts over with a new subchannel.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class LoadBalancer extends LoadBalancerBase {
   public GroupSelection subchannel;
   public final SubchannelHost helper;
   public ConnectivityState currentState;
   
   public LoadBalancer(SubchannelHost helper) {
      this.currentState = ConnectivityState.IDLE;
      // Guava's checkNotNull throws NullPointerException with the message "helper" when the helper
      // is null.
      this.helper = Preconditions.checkNotNull(helper, "helper");
   }
	
   @Override
   public final StatusError handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
      List servers = resolvedAddresses.addresses;
      // An empty address list is handled as a resolution error, and that same error is also
      // returned to the caller.
      if (servers.isEmpty()) {
         StatusError error = StatusError.ERROR_STATUS.withDescription("NameResolver returned no usable address. addrs=" + servers + ", attrs=" + resolvedAddresses.attributes);
         this.handleNameResolutionError(error);
         return error;
      } else {
        Object config = resolvedAddresses.config;
         if (config instanceof BooleanHolder) {
           Boolean shuffle = ((BooleanHolder) config).value;
            if (shuffle != null) {
               if (shuffle) {
                  // Shuffles a copy so that the list held by resolvedAddresses is not reordered. A
                  // null or false flag, or a config of another type, keeps the given order.
                  servers = new ArrayList<Object>(servers);
                  Collections.shuffle((List) servers, new Random());
               }
            }
         }
         GroupSelection group = this.subchannel;
         if (group == null) {
            EventBuilder builder = AddressGroup.builder();
            builder.setAddresses(servers);
            AddressGroup addresses = new AddressGroup((List) builder.addresses, (Attributes) builder.attributes, (Object[][]) builder.customOptions);
            SubchannelHost host = this.helper;
            GroupSelection newGroup = host.createSubchannel(addresses);
            newGroup.setCallback(new SubchannelStateLambda(this, newGroup, 2));
            this.subchannel = newGroup;
            FixedResultPicker picker = new FixedResultPicker(PickResult.ofSubchannel(newGroup, null));
            this.currentState = ConnectivityState.CONNECTING;
            host.updateBalancingState(this.currentState, picker);
            // reset is called only after CONNECTING and the picker have been published.
            newGroup.reset();
         } else {
         	// An existing subchannel keeps its picker and this balancer's state; only its
         	// addresses are replaced.
         	group.setGroups(servers);
         }

         return StatusError.OK;
      }
   }

   @Override
   public final void handleNameResolutionError(StatusError error) {
      GroupSelection group = subchannel;
      if (group != null) {
         group.close();
         // Clearing the field makes the next successful resolution build a new subchannel.
         subchannel = null;
      }

      FixedResultPicker picker = new FixedResultPicker(PickResult.ofError(error));
      currentState = ConnectivityState.TRANSIENT_FAILURE;
      helper.updateBalancingState(currentState, picker);
   }
	
   @Override
   public final void requestConnection() {
      GroupSelection group = subchannel;
      // Without a subchannel, a connection request does nothing.
      if (group != null) {
         group.reset();
      }

   }

   @Override
   public final void shutdown() {
      GroupSelection group = subchannel;
      if (group != null) {
         group.close();
      }
   }
}
