/*
 * Concrete PreferenceHolder subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyPreferenceHolder extends PreferenceHolder {}
