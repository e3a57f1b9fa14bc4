/*
 * Combines MenuBase and NullaryFunction into one type with no members of its own.
 */
package unnamed;

public interface MenuAction extends MenuBase, NullaryFunction {}
