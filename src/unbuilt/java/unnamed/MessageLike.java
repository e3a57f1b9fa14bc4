/*
 * Declares how a message exposes its default instance and whether it is initialized.
 */
package unnamed;

public interface MessageLike {
    MessageBase getDefaultInstanceForType();

    boolean isInitialized();
}
