/*
 * Defers a call to one of three composable functions, chosen by the constructor that built the
 * object. Each constructor fixes kind and stores its arguments in shared untyped slots. invoke
 * takes the composer and an int from its arguments, casts the slots back to the types that
 * constructor took, and passes everything on with the stored modifier, flag, long and two ints.
 * The argument order differs per target, so each case must line up with its constructor.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

public final class MultiLambda implements SuspendFunction2 {
    // Selects which composable invoke restarts.
    public final int kind;
    /**
     * Holds a dismiss callback for kind 0, drawer content for kind 1, or a SliderDefaults for kind
     * 2.
     */
    public final Object primary;
    /**
     * Holds a PopupProperties for kind 0, a DrawerState for kind 1, or a MutableInteractionSource
     * for kind 2.
     */
    public final Object secondary;
    public final Modifier modifier;
    /**
     * Holds ThreeArgFunction content for kind 0, SuspendFunction2 content for kind 1, or a
     * SliderColors for kind 2.
     */
    public final Object tertiary;
    public final boolean enabled;
    public final long packedValue;
    public final int changed;
    public final int defaults;

    /**
     * Builds kind 1.
     */
    public MultiLambda(SuspendFunction2 primary, Modifier modifier, DrawerState secondary, boolean enabled, long packedValue, SuspendFunction2 tertiary, int changed, int defaults) {
        this.kind = 1;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = secondary;
        this.enabled = enabled;
        this.packedValue = packedValue;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and set only by the three constructors, so each case's casts match what
        // its constructor stored. The default case is reached only by kind 2.
        switch (this.kind) {
            case 0: {
                NullaryFunction onDismiss = (NullaryFunction) this.primary;
                PopupProperties properties = (PopupProperties) this.secondary;
                ThreeArgFunction content = (ThreeArgFunction) this.tertiary;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here the argument order starts with the flag, unlike the other two cases.
                return AndroidMenu_androidKt.c(this.enabled, onDismiss, this.modifier, this.packedValue, properties, content, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                SuspendFunction2 drawerContent = (SuspendFunction2) this.primary;
                DrawerState drawerState = (DrawerState) this.secondary;
                SuspendFunction2 content = (SuspendFunction2) this.tertiary;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return NavigationDrawerKt.D(drawerContent, this.modifier, drawerState, this.enabled, this.packedValue, content, this.changed, this.defaults, composer, intValue);
            }
            default: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.primary;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.secondary;
                SliderColors colors = (SliderColors) this.tertiary;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SliderDefaults.h(sliderDefaults, interactionSource, this.modifier, colors, this.enabled, this.packedValue, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Builds kind 2; here the modifier comes after the two object slots rather than after the
     * first.
     */
    public MultiLambda(SliderDefaults primary, MutableInteractionSource secondary, Modifier modifier, SliderColors tertiary, boolean enabled, long packedValue, int changed, int defaults) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds kind 0; the boolean comes first, matching the argument order used in its invoke case.
     */
    public MultiLambda(boolean enabled, NullaryFunction primary, Modifier modifier, long packedValue, PopupProperties secondary, ThreeArgFunction tertiary, int changed, int defaults) {
        this.kind = 0;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }
}
