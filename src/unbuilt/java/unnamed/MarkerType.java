/*
 * Declares no members; it only adds the TypeMarker type to its instances.
 */
package unnamed;

public final class MarkerType implements TypeMarker {
}
