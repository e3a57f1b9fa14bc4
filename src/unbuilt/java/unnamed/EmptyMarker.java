/*
 * Declares no members of its own; a TokenSource with no fields.
 */
package unnamed;

public final class EmptyMarker
        implements TokenSource
{
}
