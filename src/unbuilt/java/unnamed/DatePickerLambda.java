/*
 * Packs two Compose recompose callbacks into one class. The constructor used fixes caseIndex, and
 * invoke later casts the shared fields back and calls either DatePickerKt.C with a CalendarMonth
 * or DateRangePickerKt.a with a CalendarModel. Fields with "Or" in their name hold different types
 * in each case, so each constructor and its matching invoke branch must agree on what goes in each
 * slot. invoke receives the Composer and a boxed Integer as its two arguments.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class DatePickerLambda implements TwoArgFunction {
    /**
     * Set to 0 by the CalendarMonth constructor and to 1 by the range constructor; invoke treats
     * any non-zero value as the range case.
     */
    public final int caseIndex;
    /**
     * Holds the CalendarMonth in case 0 and the content TwoArgFunction in case 1.
     */
    public final Object contentOrMonth;
    public final OneArgFunction callback;
    public final long date;
    public final Long selectedStart;
    public final Long selectedEnd;
    /**
     * Holds the SelectedRangeInfo in case 0 and the CalendarModel in case 1.
     */
    public final Object rangeInfoOrModel;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Holds the Locale in case 0 and the IntBounds year range in case 1.
     */
    public final Object localeOrRange;
    public final int flags;

    public DatePickerLambda(CalendarMonth calendarMonth, OneArgFunction callback, long date, Long selectedStart, Long selectedEnd, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int i7) {
        this.caseIndex = 0;
        this.contentOrMonth = calendarMonth;
        this.callback = callback;
        this.date = date;
        this.selectedStart = selectedStart;
        this.selectedEnd = selectedEnd;
        this.rangeInfoOrModel = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.localeOrRange = locale;
        this.flags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                CalendarMonth calendarMonth = (CalendarMonth) this.contentOrMonth;
                SelectedRangeInfo selectedRangeInfo = (SelectedRangeInfo) this.rangeInfoOrModel;
                Locale locale = (Locale) this.localeOrRange;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The argument order mirrors the case-0 constructor, with the Composer and the
                // unboxed int appended last.
                return DatePickerKt.C(calendarMonth, this.callback, this.date, this.selectedStart, this.selectedEnd, selectedRangeInfo, this.formatter, this.selectableDates, this.colors, locale, this.flags, composer, intValue);
            default:
                TwoArgFunction content = (TwoArgFunction) this.contentOrMonth;
                CalendarModel calendarModel = (CalendarModel) this.rangeInfoOrModel;
                IntBounds yearRange = (IntBounds) this.localeOrRange;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Unlike case 0, the selected bounds and the date come first, and content comes
                // before the callback.
                return DateRangePickerKt.a(this.selectedStart, this.selectedEnd, this.date, content, this.callback, calendarModel, yearRange, this.formatter, this.selectableDates, this.colors, this.flags, composer2, intValue2);
        }
    }

    /**
     * Sets caseIndex to 1, and must put content, CalendarModel and IntBounds in the slots that
     * branch 1 casts them from, or invoke throws ClassCastException.
     */
    public DatePickerLambda(Long l7, Long l10, long j, TwoArgFunction content, OneArgFunction callback, CalendarModel calendarModel, IntBounds yearRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int i7) {
        this.caseIndex = 1;
        this.selectedStart = l7;
        this.selectedEnd = l10;
        this.date = j;
        this.contentOrMonth = content;
        this.callback = callback;
        this.rangeInfoOrModel = calendarModel;
        this.localeOrRange = yearRange;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.flags = i7;
    }
}
