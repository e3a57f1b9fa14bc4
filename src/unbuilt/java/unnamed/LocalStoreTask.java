/*
 * A Runnable that applies one of two Firestore LocalStore operations to a stored store and list,
 * so the work can be queued and run later. The id picks the operation: 0 runs c, and any other
 * value runs p.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask implements Runnable {
   public final int id;
   public final LocalStore store;
   public final List list;

   public LocalStoreTask(LocalStore store, List list, int id) {
      this.id = id;
      this.store = store;
      this.list = list;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            LocalStore.c(this.store, this.list);
            return;
         default:
            LocalStore.p(this.store, this.list);
      }
   }
}
