/*
 * Key subtype whose DEFAULT constant is the shared AuthKeyType instance.
 */
package unnamed;

public interface AuthKey extends Key {
    AuthKeyType DEFAULT = AuthKeyType.INSTANCE;
}
