/*
 * Gives BaseEntry a concrete subclass that adds no fields or behavior.
 */
package unnamed;

public final class EmptyBase extends BaseEntry {}
