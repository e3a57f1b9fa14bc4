/*
 * Function that turns a list into a result by calling b with the stored selectable dates and
 * locale, on either the date picker or the date range picker companion as chosen by kind.
 */
package unnamed;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

public final class SelectableYearsMapper implements UnaryFunction {
    public final int kind;
    public final SelectableDates selectableDates;
    public final Locale locale;

    public SelectableYearsMapper(SelectableDates selectableDates, Locale locale, int kind) {
        this.kind = kind;
        this.selectableDates = selectableDates;
        this.locale = locale;
        }

        @Override
        public final Object invoke(Object obj) {
            // A kind of 0 selects the single-date picker, and any other value selects the range
            // picker.
            switch (kind) {
                case 0 -> {
                    // The argument must be a List, or the cast throws ClassCastException.
                    return ((DatePickerStateImpl.Companion) null).b(selectableDates, locale, (List) obj);
                }
                default ->
                    {
                        return ((DateRangePickerStateImpl.Companion) null).b(selectableDates, locale, (List) obj);
                    }
            }
        }

}
