/*
 * A subclass of EmptyArrays that adds only a fixed IN_PROGRESS string form.
 */
package unnamed;

public final class InProgressState extends EmptyArrays{
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
