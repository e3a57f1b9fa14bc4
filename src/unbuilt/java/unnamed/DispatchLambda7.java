/*
 * Lets one ThreeArgFunction class cover three callbacks that share a single captured Function1.
 * The id given at construction selects the target, and invoke casts its three arguments to that
 * target's parameter types.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.jalvedex.android.ui.component.DialogKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DispatchLambda7 implements ThreeArgFunction {
    public final int id;
    public final Function1 callback;
    public DispatchLambda7(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }
    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        int r = this.id;
        // Id 0 expects a Throwable, any value and a CoroutineContext; id 1 expects a ColumnScope,
        // a Composer and an Integer; any other id expects two PointerInputChange values and an
        // Offset.
        switch (r) {
            case 0:
                Throwable th = (Throwable) obj;
                return CancellableContinuationImpl.a(this.callback, th, obj2, (CoroutineContext) obj3);
            case 1:
                // The Integer is unboxed, so a null third argument throws NullPointerException
                // here.
                return DialogKt.dialogColumnContent(this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DragGestureDetectorKt.o(this.callback, (PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
        }
    }
}
