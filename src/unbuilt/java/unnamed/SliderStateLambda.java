/*
 * A one-argument function that forwards a List, with the captured callback and ExchangeHandle, to
 * a companion helper. Variant 0 uses RangeSliderState's companion, and every other value uses
 * SliderState's.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

public final class SliderStateLambda implements Function1 {

    public final int variant;

    public final NullaryFunction callback;

    public final ExchangeHandle handle;

    public SliderStateLambda(NullaryFunction nullaryFunction, ExchangeHandle exchangeHandle, int i) {
        this.variant = i;
        this.callback = nullaryFunction;
        this.handle = exchangeHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // The incoming object is cast to List, so other argument types fail with
                // ClassCastException.
                return ((RangeSliderState.Companion) null).a(this.callback, this.handle, list);
            default:
                List list2 = (List) obj;
                return ((SliderState.Companion) null).a(this.callback, this.handle, list2);
        }
    }
}
