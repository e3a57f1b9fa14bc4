/*
 * Bundles the captured arguments of one of two draw callbacks into a one-argument function that
 * receives the drawing scope later. Each constructor fixes caseIndex and what arg1 and arg2 hold.
 * invoke casts them back and forwards them together with the scope.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPageSize;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jalvedex.android.ui.component.WaveProgressBarKt;

public final class DrawLambda implements UnaryFunction {
    public final Object arg1;
    public final Object arg2;
    public final float var;
    public final long arg;
    public final int caseIndex;

    public DrawLambda(final float $var, final long $arg, final State $waveProgress$delegate, final State $waveAmplitude$delegate) {
        this.var = $var;
        this.arg = $arg;
        this.arg1 = $waveProgress$delegate;
        this.arg2 = $waveAmplitude$delegate;
        this.caseIndex = 1;
    }

    public DrawLambda(final CarouselPageSize $this_clip, final CarouselState $strategy$delegate, final float var, final long arg) {
        this.arg1 = $this_clip;
        this.arg2 = $strategy$delegate;
        this.var = var;
        this.arg = arg;
        this.caseIndex = 0;
    }

    @Override
    public final Object invoke(final Object o) {
        // The carousel constructor sets 0, which routes to the clip draw. The wave constructor
        // sets 1, which falls to the default branch and draws the wave path, so arg1 and arg2 must
        // be State objects there.
        switch (this.caseIndex) {
            default: {
                return WaveProgressBarKt.drawWavePath(this.var, this.arg, (State)this.arg1, (State)this.arg2, (DrawScope)o);
            }
            case 0: {
                return CarouselKt.p((CarouselPageSize)this.arg1, (CarouselState)this.arg2, this.var, this.arg, (ContentDrawScope)o);
            }
        }
    }
}
