/*
 * Stores the arguments of one of three composable calls and replays them through invoke with a
 * Composer and an int. The kind field picks the callee. The target and modifier fields are
 * declared loosely, and their real types depend on kind. The first constructor lets the caller
 * choose kind. The second constructor always produces kind 2.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.player.layouts.InstagramPlayerLayoutKt;

public final class PickerComposeLambda implements SuspendFunction2 {
    /**
     * 0 calls DatePickerDefaults, 1 calls DateRangePickerDefaults, and any other value calls the
     * action icon button recomposition.
     */
    public final int kind;
    public final int index;
    /**
     * Holds a Modifier for kinds 0 and 1 and a Callback for kind 2, which is why it is typed as
     * Object.
     */
    public final Object modifier;
    public final long seed;
    public final int changed;
    public final int changedBits;
    /**
     * Holds a DatePickerDefaults or a DateRangePickerDefaults for kinds 0 and 1, and a String for
     * kind 2.
     */
    public final Object target;

    public PickerComposeLambda(Object target, int index, Modifier modifier, long seed, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.modifier = modifier;
        this.seed = seed;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind at 2 and stores the callback in the modifier slot, which the default branch of
     * invoke casts back to Callback.
     */
    public PickerComposeLambda(int index, String target, long seed, Callback callback, int changed, int changedBits) {
        this.kind = 2;
        this.index = index;
        this.target = target;
        this.seed = seed;
        this.modifier = callback;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    DatePickerDefaults target = (DatePickerDefaults) this.target;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) composerObject;
                    // The int passed in is unboxed from an Integer, so a null or another type
                    // fails here; every branch works the same way.
                    int intValue = (Integer) changedObject;
                    return DatePickerDefaults.c(target, index, modifier, seed, changed, changedBits, composer, intValue);
                }
            case 1:
                {
                    DateRangePickerDefaults target = (DateRangePickerDefaults) this.target;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return DateRangePickerDefaults.a(target, index, modifier, seed, changed, changedBits, composer, intValue);
                }
            default:
                {
                    // These casts undo the storage used by the second constructor, with the String
                    // in target and the Callback in modifier.
                    String target = (String) this.target;
                    Callback callback = (Callback) this.modifier;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The argument order here differs from the other branches: the String comes
                    // after index and the callback after seed.
                    return InstagramPlayerLayoutKt.recomposeActionIconButton(index, target, seed, callback, changed, changedBits, composer, intValue);
                }
        }
    }
}
