/*
 * Empty abstract base that lets subclasses implement SwAdapter.
 */
package unnamed;

public abstract class SwBaseAdapter implements SwAdapter {
}
