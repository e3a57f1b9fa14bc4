/*
 * Holds the captured arguments for one of two composables and calls it again when Compose calls
 * back with a Composer and a boxed Integer. Case 0 calls ItemsKt.recomposeListItem, and case 1
 * calls LiquidSliderKt.recomposeLiquidSlider. The "Or" fields are reused across the two cases with
 * different types, so each constructor must fill exactly the slots that its invoke branch casts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.Backdrop;

public final class ItemOrSliderLambda implements TwoArgFunction {
    /**
     * Set to 0 by the list-item constructor and to 1 by the slider constructor; any non-zero value
     * takes the slider branch.
     */
    public final int caseIndex;
    public final Modifier modifier;
    /**
     * Holds the title String in case 0 and the value-provider NoArgFunction in case 1.
     */
    public final Object titleOrValue;
    /**
     * Holds the subtitle String in case 0 and the change OneArgFunction in case 1.
     */
    public final Object subtitleOrOnChange;
    /**
     * Holds a ThreeArgFunction in case 0 and the ValueRange in case 1.
     */
    public final Object leadingOrRange;
    /**
     * Holds a second ThreeArgFunction in case 0 and the Backdrop in case 1.
     */
    public final Object trailingOrBackdrop;
    /**
     * Holds the Shape in case 0 and the action NoArgFunction in case 1.
     */
    public final Object shapeOrAction;
    public final float value;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ItemOrSliderLambda(Modifier modifier, String str, String str2, ThreeArgFunction threeArgFunction, ThreeArgFunction threeArgFunction2, Shape shape, float f5, boolean z6, int i7, int i10) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.titleOrValue = str;
        this.subtitleOrOnChange = str2;
        this.leadingOrRange = threeArgFunction;
        this.trailingOrBackdrop = threeArgFunction2;
        this.shapeOrAction = shape;
        this.value = f5;
        this.enabled = z6;
        this.changed = i7;
        this.defaults = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                String str = (String) this.titleOrValue;
                String str2 = (String) this.subtitleOrOnChange;
                ThreeArgFunction threeArgFunction = (ThreeArgFunction) this.leadingOrRange;
                ThreeArgFunction threeArgFunction2 = (ThreeArgFunction) this.trailingOrBackdrop;
                Shape shape = (Shape) this.shapeOrAction;
                float f5 = this.value;
                boolean z6 = this.enabled;
                int i13 = this.changed;
                int i12 = this.defaults;
                return ItemsKt.recomposeListItem(modifier, str, str2, threeArgFunction, threeArgFunction2, shape, f5, z6, i13, i12, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Object obj3 = this.titleOrValue;
                Object obj4 = this.subtitleOrOnChange;
                Object obj5 = this.leadingOrRange;
                Object obj6 = this.trailingOrBackdrop;
                Object obj7 = this.shapeOrAction;
                int i7 = this.changed;
                int i10 = this.defaults;
                // The arguments are reordered from the field layout: modifier follows the
                // backdrop, and enabled comes before the action.
                return LiquidSliderKt.recomposeLiquidSlider((NoArgFunction) obj3, (OneArgFunction) obj4, (ValueRange) obj5, this.value, (Backdrop) obj6, this.modifier, this.enabled, (NoArgFunction) obj7, i7, i10, composer2, intValue2);
        }
    }

    /**
     * Sets caseIndex to 1; its parameter order matches recomposeLiquidSlider's, not the order the
     * fields are declared in.
     */
    public ItemOrSliderLambda(NoArgFunction valueProvider, OneArgFunction onChange, ValueRange valueRange, float f5, Backdrop backdrop, Modifier modifier, boolean z6, NoArgFunction action, int i7, int i10) {
        this.caseIndex = 1;
        this.titleOrValue = valueProvider;
        this.subtitleOrOnChange = onChange;
        this.leadingOrRange = valueRange;
        this.value = f5;
        this.trailingOrBackdrop = backdrop;
        this.modifier = modifier;
        this.enabled = z6;
        this.shapeOrAction = action;
        this.changed = i7;
        this.defaults = i10;
    }
}
