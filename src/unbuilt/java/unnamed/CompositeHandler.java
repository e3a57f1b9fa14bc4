/*
 * Joins HandlerBase and Function1 into one type without adding members.
 */
package unnamed;

public interface CompositeHandler extends HandlerBase, Function1 {
}
