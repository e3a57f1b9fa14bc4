/*
 * Builds a loader manager from a store and declares the abstract hook that creates a loader entry
 * for a request.
 */
package unnamed;

public abstract class LoaderManagerFactory {

    public static androidx.loader.app.b createLoaderManager(AccessibilityState store) {
        // The store is used twice, as itself and for its view-model store, and it must also
        // implement ViewModelStoreHolder or the cast throws ClassCastException.
        return new androidx.loader.app.b(store, ((ViewModelStoreHolder) store).getViewModelStore());
    }

    public abstract LoaderEntry createLoader(LoaderRequest loaderId);
}
