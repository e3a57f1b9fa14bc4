/*
 * A Function1 shared by three shapes of captured data: two ints plus two objects whose types
 * depend on the case. The constructor used fixes caseIndex: the KeyLookup one sets 0, the
 * RectRulers one 1 and the two-ArrayList one 2. invoke casts the stored objects back to those
 * types and passes them, with start, end and the invoke argument, to the matching static function.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import com.jalvedex.android.ui.component.VerticalFastScrollerKt;

import java.util.ArrayList;

public final class MultiPlacementLambda implements Function1 {
    /**
     * Only the constructors set this, so first and second always hold the types that this case
     * casts them to in invoke.
     */
    public final int caseIndex;
    public final int start;
    public final int end;
    public final Object first;
    public final Object second;

    public MultiPlacementLambda(int start, int end, KeyLookup first, NearestRangeKeyIndexMap second) {
        this.caseIndex = 0;
        this.start = start;
        this.end = end;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                KeyLookup keyLookup = (KeyLookup) this.first;
                NearestRangeKeyIndexMap nearestRangeKeyIndexMap = (NearestRangeKeyIndexMap) this.second;
                // Case 0 receives an IntervalList interval, not a placement scope like the other
                // two cases.
                return NearestRangeKeyIndexMap.a(this.start, this.end, keyLookup, nearestRangeKeyIndexMap, (IntervalList.Interval) obj);
            case 1:
                RectRulers rectRulers = (RectRulers) this.first;
                Placeable placeable = (Placeable) this.second;
                // The argument order differs per case; here it is rulers, then start and end, then
                // the placeable, then the scope.
                return RulerAlignmentKt.f(rectRulers, this.start, this.end, placeable, (Placeable.PlacementScope) obj);
            default:
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                // Both lists come before the two integers in this call.
                return VerticalFastScrollerKt.placeScrollbar(arrayList, arrayList2, this.start, this.end, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * The parameter order differs from the field order; first and second are assigned to match the
     * casts in case 1.
     */
    public MultiPlacementLambda(RectRulers first, int start, int end, Placeable second) {
        this.caseIndex = 1;
        this.first = first;
        this.start = start;
        this.end = end;
        this.second = second;
    }

    public MultiPlacementLambda(ArrayList first, ArrayList second, int start, int end) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
    }
}
