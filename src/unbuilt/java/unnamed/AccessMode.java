/*
 * Enumerates two access modes, read-only and mutable, with no extra state.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE;

    AccessMode() {
    }
}
