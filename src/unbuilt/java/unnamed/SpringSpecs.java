/*
 * Builds three BoundedFieldSpec constants once, when the class is initialized. The hours spec
 * receives 0 and 18, and the minutes and seconds specs receive 0 and 59.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final BoundedFieldSpec spring18;
    public static final BoundedFieldSpec spring59;
    public static final BoundedFieldSpec spring59Alt;

    static {
        // One SignSpec instance is shared by all three specs instead of each creating its own.
        SignSpec sign = new SignSpec();
        FieldAccessor hoursAccessor = new FieldAccessor(HoursField.INSTANCE);
        spring18 = new BoundedFieldSpec(hoursAccessor, 0, 18, sign, 8);
        FieldAccessor minutesAccessor = new FieldAccessor(MinutesField.INSTANCE);
        spring59 = new BoundedFieldSpec(minutesAccessor, 0, 59, sign, 8);
        FieldAccessor secondsAccessor = new FieldAccessor(SecondsField.INSTANCE);
        spring59Alt = new BoundedFieldSpec(secondsAccessor, 0, 59, sign, 8);
    }
}
