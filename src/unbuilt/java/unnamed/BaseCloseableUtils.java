/*
 * Abstract subclass of CloseableUtils that declares no members of its own.
 */
package unnamed;

public abstract class BaseCloseableUtils extends CloseableUtils {}
