package unnamed;

/**
 * Adds nothing to Base; it exists only as a distinct type.
 */
public abstract class ExtendedBase extends Base
{
}
