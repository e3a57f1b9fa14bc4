/*
 * Holds the executor, clock, event builder and two persistence stores a scheduler needs, each set
 * once in the constructor, plus a logger named after TransportScheduler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulingDependencies {
   public static final Logger LOGGER = Logger.getLogger(TransportScheduler.class.getName());
   public final com.google.android.datatransport.runtime.scheduling.persistence.a eventStore;
   public final EventBuilder schemaManager;
   public final Executor executor;
   public final ClockProvider clock;
   public final com.google.android.datatransport.runtime.scheduling.persistence.a pendingStore;

   /**
    * Parameter order differs from field order, and the two store arguments share a type, so
    * swapping eventStore and pendingStore still compiles.
    */
   public SchedulingDependencies(Executor executor, ClockProvider clock, EventBuilder schemaManager, com.google.android.datatransport.runtime.scheduling.persistence.a eventStore, com.google.android.datatransport.runtime.scheduling.persistence.a pendingStore) {
      this.executor = executor;
      this.clock = clock;
      this.schemaManager = schemaManager;
      this.eventStore = eventStore;
      this.pendingStore = pendingStore;
   }
}
