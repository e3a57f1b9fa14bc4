/*
 * One-argument callback that appends each String it receives to a captured ArrayList and returns
 * UnitValue.a. Both kind values behave identically.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListAppender implements Function1 {
    public final int kind;
    /**
     * Shared with the creator by reference, so every call mutates the caller's list.
     */
    public final ArrayList list;

    public StringListAppender(final int kind, final ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        Object a;
        switch (kind) {
            case 0: {
                final String s = (String)o;
                // Calling getClass on null throws NullPointerException, so null is never added; a
                // non-String argument fails at the cast.
                s.getClass();
                this.list.add(s);
                a = UnitValue.a;
                break;
            }
            default: {
                final String s2 = (String)o;
                s2.getClass();
                this.list.add(s2);
                a = UnitValue.a;
                break;
            }
        }
        return a;
    }
}
