/*
 * Shared property accessor named monthNumber for bk0 objects. get returns the receiver's w()
 * value, and set casts the value to Integer and passes it to o.
 */
package unnamed;

public final class MonthNumberProperty extends sn2 {

    public static final MonthNumberProperty INSTANCE;

    @Override
    public final Object get(Object receiver) {
        return ((bk0)receiver).w();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((bk0)receiver).o((Integer)value);
    }

    static {
        INSTANCE = new MonthNumberProperty(bk0.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    public MonthNumberProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
