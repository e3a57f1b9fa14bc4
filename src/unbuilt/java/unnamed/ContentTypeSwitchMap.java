/*
 * Builds a table sized to the number of ContentType constants that maps ordinals 0, 1 and 2 to
 * switch labels 1, 2 and 3; any other ordinal keeps 0.
 */
package unnamed;

// maps ContentType ordinals to switch case labels
public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = map;
    }
}
