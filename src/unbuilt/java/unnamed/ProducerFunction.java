/*
 * Zero-argument callback that hands its stored FloatProducer to one of three Compose targets,
 * chosen by a mode fixed at construction.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

public final class ProducerFunction implements NullaryFunction {
    public final int mode;
    public final FloatProducer producer;

    public ProducerFunction(FloatProducer floatProducer, int i) {
        this.mode = i;
        this.producer = floatProducer;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        // Mode 0 calls into OutlinedTextFieldKt, 1 into PullToRefreshKt, and any other value,
        // negatives included, into TextFieldKt.
        switch (this.mode) {
            case 0:
                return OutlinedTextFieldKt.b(this.producer);
            case 1:
                return PullToRefreshKt.c(this.producer);
            default:
                return TextFieldKt.a(this.producer);
        }
    }
}
