/*
 * A static table, built once at class initialization, sized to the number of EntryType values.
 * Ordinals 0, 1 and 2 map to case numbers 1, 2 and 3. Any later slot keeps 0.
 */
package unnamed;

/* Maps EntryType ordinals to switch case numbers. */
public abstract class SwitchMapping {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] values = new int[EntryType.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryType = values;
    }
}
