/*
 * Contract for a range with Comparable start, inclusive end and emptiness test.
 */
package unnamed;

public interface ClosedComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();

    boolean isEmpty();
}
