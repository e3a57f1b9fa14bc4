/*
 * Bundles five composable calls behind one two-argument function, so each can be stored and later
 * invoked with a Composer and an int. Every constructor fixes the variant and copies its eleven
 * arguments into the same eleven shared fields. invoke then casts those fields back to the types
 * its variant's target expects before calling it. The field names fit variant 0 only; the other
 * variants park unrelated types in them, so a constructor and its invoke case must be changed
 * together.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.jalvedex.android.ui.component.PreferenceKt;

import java.util.List;

public final class MenuItemComposable implements BinaryFunction {
    /**
     * Values 0 to 3 select the menu item, drawer item, preference entry and list preference; any
     * other value, set to 4 by the slider constructor, takes the default branch.
     */
    public final int variant;
    public final Object text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object leadingIcon;
    public final Object interactionSource;
    public final Object trailingIcon;
    public final Object onClick;
    public final Object colors;
    public final Object contentPadding;
    /**
     * Both ints are stored as given and passed to the target just before the Composer; invoke does
     * not alter them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets variant 1, the navigation drawer item; here colors holds the Shape and contentPadding
     * holds the NavigationDrawerItemColors.
     */
    public MenuItemComposable(BinaryFunction textFunction, boolean z, NullaryFunction nullaryFunction, Modifier modifier, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, Shape shape, NavigationDrawerItemColors navigationDrawerItemColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        int i3 = 1;
        this.variant = i3;
        this.text = textFunction;
        this.enabled = z;
        this.onClick = nullaryFunction;
        this.modifier = modifier;
        this.leadingIcon = binaryFunction;
        this.trailingIcon = binaryFunction2;
        this.colors = shape;
        this.contentPadding = navigationDrawerItemColors;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Variant 3, the list preference: trailingIcon holds a Color, onClick an arbitrary value,
     * colors the List, contentPadding a TernaryFunction and interactionSource a UnaryFunction.
     */
    public MenuItemComposable(Modifier modifier, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, Color color, Object obj, List list, TernaryFunction ternaryFunction, UnaryFunction unaryFunction, boolean z, int i, int i2) {
        this.variant = 3;
        this.modifier = modifier;
        this.text = binaryFunction;
        this.leadingIcon = binaryFunction2;
        this.trailingIcon = color;
        this.onClick = obj;
        this.colors = list;
        this.contentPadding = ternaryFunction;
        this.interactionSource = unaryFunction;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; a wrong type raises ClassCastException, and
        // a null obj2 raises NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                // The arguments go back out in the same order the variant 0 constructor took them.
                return AndroidMenu_androidKt.d((BinaryFunction) this.text, (NullaryFunction) this.onClick, this.modifier, (BinaryFunction) this.leadingIcon, (BinaryFunction) this.trailingIcon, this.enabled, (MenuItemColors) this.colors, (PaddingValues) this.contentPadding, (MutableInteractionSource) this.interactionSource, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // enabled is passed second here, following the drawer constructor's order rather
                // than the menu's.
                return NavigationDrawerKt.n((BinaryFunction) this.text, this.enabled, (NullaryFunction) this.onClick, this.modifier, (BinaryFunction) this.leadingIcon, (BinaryFunction) this.trailingIcon, (Shape) this.colors, (NavigationDrawerItemColors) this.contentPadding, (MutableInteractionSource) this.interactionSource, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // The String kept in colors goes third and the Color kept in contentPadding goes
                // sixth, both cast back from Object.
                return PreferenceKt.preferenceEntry(this.modifier, (BinaryFunction) this.text, (String) this.colors, (BinaryFunction) this.leadingIcon, (BinaryFunction) this.trailingIcon, (Color) this.contentPadding, (BinaryFunction) this.interactionSource, (NullaryFunction) this.onClick, this.enabled, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // onClick is passed as a plain Object without a cast.
                return PreferenceKt.listPreference(this.modifier, (BinaryFunction) this.text, (BinaryFunction) this.leadingIcon, (Color) this.trailingIcon, this.onClick, (List) this.colors, (TernaryFunction) this.contentPadding, (UnaryFunction) this.interactionSource, this.enabled, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The first interaction source is stored in interactionSource and the second in
                // trailingIcon, and they are passed back in that order.
                return SliderKt.g((RangeSliderState) this.text, this.modifier, this.enabled, (SliderColors) this.leadingIcon, (MutableInteractionSource) this.interactionSource, (MutableInteractionSource) this.trailingIcon, (TernaryFunction) this.onClick, (TernaryFunction) this.colors, (TernaryFunction) this.contentPadding, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Variant 0, the dropdown menu item; this is the only constructor whose parameters line up
     * with the field names.
     */
    public MenuItemComposable(BinaryFunction binaryFunction, NullaryFunction nullaryFunction, Modifier modifier, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.variant = 0;
        this.text = binaryFunction;
        this.onClick = nullaryFunction;
        this.modifier = modifier;
        this.leadingIcon = binaryFunction2;
        this.trailingIcon = binaryFunction3;
        this.enabled = z;
        this.colors = menuItemColors;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Variant 2, a preference entry: the String goes into colors, the Color into contentPadding
     * and a fourth BinaryFunction into interactionSource.
     */
    public MenuItemComposable(Modifier modifier, BinaryFunction binaryFunction, String str, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, Color color, BinaryFunction binaryFunction4, NullaryFunction nullaryFunction, boolean z, int i, int i2) {
        this.variant = 2;
        this.modifier = modifier;
        this.text = binaryFunction;
        this.colors = str;
        this.leadingIcon = binaryFunction2;
        this.trailingIcon = binaryFunction3;
        this.contentPadding = color;
        this.interactionSource = binaryFunction4;
        this.onClick = nullaryFunction;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Variant 4, the range slider: text holds the RangeSliderState, leadingIcon the SliderColors,
     * and onClick, colors and contentPadding the three TernaryFunctions.
     */
    public MenuItemComposable(RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, TernaryFunction ternaryFunction, TernaryFunction ternaryFunction2, TernaryFunction ternaryFunction3, int i, int i2) {
        this.variant = 4;
        this.text = rangeSliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.leadingIcon = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.trailingIcon = mutableInteractionSource2;
        this.onClick = ternaryFunction;
        this.colors = ternaryFunction2;
        this.contentPadding = ternaryFunction3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
