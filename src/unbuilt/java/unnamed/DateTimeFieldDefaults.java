/*
 * Shared field specifications for time parts: hours bounded 0 to 23, minutes and seconds 0 to 59,
 * and a single digit 0 to 9. The static block null-checks the names of two further properties when
 * the class loads.
 */
package unnamed;

public abstract class DateTimeFieldDefaults {
    public static final BoundedFieldSpec hours = new BoundedFieldSpec(new RequiredMapWrapper(HourProperty.INSTANCE), 0, 23, null, 56);
    public static final BoundedFieldSpec minutes = new BoundedFieldSpec(new RequiredMapWrapper(MinuteProperty.INSTANCE), 0, 59, null, 56);
    public static final BoundedFieldSpec seconds = new BoundedFieldSpec(new RequiredMapWrapper(SecondProperty.INSTANCE), 0, 59, null, 40);
    public static final DigitFieldSpec digits = new DigitFieldSpec(new RequiredMapWrapper(DigitProperty.INSTANCE), new IntBounds(0, 9), 10);

    static {
        AuxiliaryProperty.INSTANCE.getName().getClass();
        SupplementaryProperty.INSTANCE.getName().getClass();
    }
}
