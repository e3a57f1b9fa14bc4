/*
 * Single-method lookup from a ClassId to a ResolvedClass.
 */
package unnamed;

public interface Resolver
{
    ResolvedClass resolve(final ClassId classId);
}
