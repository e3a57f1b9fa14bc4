/*
 * Contract for objects that expose a ResultRegistry through one getter.
 */
package unnamed;

public interface ActivityResultRegistryHolder {
    ResultRegistry getActivityResultRegistry();
}
