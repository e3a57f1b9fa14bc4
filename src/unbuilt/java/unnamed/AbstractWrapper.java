/*
 * Declares an abstract subtype of WrapperBase that adds no members.
 */
package unnamed;

public abstract class AbstractWrapper extends WrapperBase {
}
