/*
 * An abstract subclass of SetAdapterBase that adds no members.
 */
package unnamed;

public abstract class BaseSetAdapter extends SetAdapterBase {
}
