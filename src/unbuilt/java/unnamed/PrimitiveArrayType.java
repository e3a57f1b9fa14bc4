/*
 * A marker subtype of TypeDescriptor that declares no members.
 */
package unnamed;

public interface PrimitiveArrayType extends TypeDescriptor {
}
