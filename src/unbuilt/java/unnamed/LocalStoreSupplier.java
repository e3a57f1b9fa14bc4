package unnamed;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.local.LocalStore;

/**
 * Supplies either the index manager or the local documents of a [LocalStore] for the current user.
 */
public final class LocalStoreSupplier implements Supplier {
  public final int kind;
  public final LocalStore store;

  public LocalStoreSupplier(LocalStore store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public final Object get() {
    // kind 0 gives the index manager and any other kind the local documents. Each get() asks the
    // store again.
    switch (kind) {
      case 0:
        return store.getIndexManagerForCurrentUser();
      default:
        return store.getLocalDocumentsForCurrentUser();
    }
  }
}
