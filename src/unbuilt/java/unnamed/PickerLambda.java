/*
 * Defers a call to one of two composable functions using ten stored untyped arguments, a change
 * mask, and the composer and int passed to invoke. Callers must pass the ten slots in the exact
 * order the selected target expects, because each slot is cast only at invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PickerLambda implements SuspendFunction2 {
    // Selects which composable invoke restarts.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final int changed;

    /**
     * kind comes last: 0 selects the ComposableLambdaImpl call, and any other value selects the
     * DateRangePickerKt call.
     */
    public PickerLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.ninth = obj9;
        this.tenth = obj10;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only the first slot is cast; the other nine are passed on untyped.
                return ComposableLambdaImpl.i((ComposableLambdaImpl) first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Each slot is cast to its parameter type here, so a wrong type surfaces as
                // ClassCastException on invocation rather than at construction. The second and
                // third slots are passed as boxed Long values, without unboxing at this point.
                return DateRangePickerKt.b((LazyListState) first, (Long) second, (Long) third, (SuspendFunction2) fourth, (Function1) fifth, (CalendarModel) sixth, (PickerRange) seventh, (DatePickerFormatter) eighth, (SelectableDates) ninth, (DatePickerColors) tenth, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
