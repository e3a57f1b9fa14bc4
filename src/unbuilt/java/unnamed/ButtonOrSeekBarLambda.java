/*
 * Bundles the arguments of one of two composable calls so they can run later with a Composer and
 * an int. The constructor chosen fixes kind. invoke uses kind to cast slot back to the type that
 * constructor received, then forwards every captured field in the target's own argument order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.AppButtonsKt;
import com.jalvedex.android.ui.component.BigSeekBarKt;

// Renders an app button (kind 0) or a big seek bar (kind 1).
public final class ButtonOrSeekBarLambda implements SuspendFunction2 {
  public final int kind;
  public final NullaryFunction content;
  public final Modifier modifier;
  public final long colorA;
  public final long colorB;
  /**
   * Holds a UnaryFunction when kind is 1 and a SuspendFunction2 when kind is 0, and invoke casts
   * it back by kind.
   */
  public final FunctionDelegate slot;
  public final int flagsA;
  public final int flagsB;

  /**
   * This is the UnaryFunction overload; here the slot comes second, before modifier, unlike in the
   * other constructor.
   */
  public ButtonOrSeekBarLambda(NullaryFunction nullaryFunction, UnaryFunction slotLambda, Modifier modifier, long j, long j2, int i, int i2) {
    this.kind = 1;
    this.content = nullaryFunction;
    this.slot = slotLambda;
    this.modifier = modifier;
    this.colorA = j;
    this.colorB = j2;
    this.flagsA = i;
    this.flagsB = i2;
  }

   public ButtonOrSeekBarLambda(NullaryFunction nullaryFunction, Modifier modifier, long j, long j2, SuspendFunction2 slotLambda, int i, int i2) {
        this.kind = 0;
        this.content = nullaryFunction;
        this.modifier = modifier;
        this.colorA = j;
        this.colorB = j2;
        this.slot = slotLambda;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch(this.kind)  {
            case 0 :
                {
                    // The cast holds because only the constructor that sets kind 0 stores a
                    // SuspendFunction2 in slot, and kind is final.
                    final SuspendFunction2 contentLambda = (SuspendFunction2) slot;
                    final Composer composer = (Composer) obj;
                    final int i = (Integer) obj2;
                    return AppButtonsKt.e(content, modifier, colorA, colorB, contentLambda, flagsA, flagsB, composer, i);
                }

            // Any kind other than 0 lands here; the constructors only ever set 0 or 1.
            default :
                {
                    final UnaryFunction contentLambda = (UnaryFunction) slot;
                    final Composer composer = (Composer) obj;
                    final int i = (Integer) obj2;
                    return BigSeekBarKt.b(content, contentLambda, modifier, colorA, colorB, flagsA, flagsB, composer, i);
                }
        }

    }


}
