/*
 * Three-argument function that passes a string, two ints and the captured locale list to one of
 * four AnnotatedStringKt helpers, chosen by the id fixed at construction.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

public final class AnnotatedStringLambda implements ThreeArgFunction {
    public final int $r8$classId;
    public final LocaleList $availableLocaleList;

    public AnnotatedStringLambda(int classId, LocaleList localeList) {
        this.$r8$classId = classId;
        this.$availableLocaleList = localeList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int classId = this.$r8$classId;
        String str = (String) p1;
        // p2 and p3 must be Integers. A null in either throws NullPointerException on unboxing,
        // before any helper runs.
        int intValue = ((Integer) p2).intValue();
        int intValue2 = ((Integer) p3).intValue();
        // Ids 0, 1 and 2 select d, a and b. Every other id, not only 3, falls through to c.
        switch (classId) {
            case 0:
                return AnnotatedStringKt.d(this.$availableLocaleList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(this.$availableLocaleList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.b(this.$availableLocaleList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.c(this.$availableLocaleList, str, intValue, intValue2);
        }
    }
}
