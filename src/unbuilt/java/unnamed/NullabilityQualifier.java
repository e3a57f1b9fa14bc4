/*
 * Three nullability qualifiers: forced flexibility, nullable and not-null, with ordinals in
 * declaration order.
 */
package unnamed;

public enum NullabilityQualifier {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
