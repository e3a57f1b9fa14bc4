/*
 * Each call returns a new ValueBox seeded with ValueDefaults.initial.
 */
package unnamed;

public abstract class ResultValue {
    public static ValueBox create() {
        return new ValueBox(ValueDefaults.initial);
    }
}
