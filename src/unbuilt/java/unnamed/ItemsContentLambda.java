/*
 * Wraps one of four item overlay composables from ItemsKt as a three-argument function taking a
 * BoxWithConstraintsScope, a Composer and boxed change flags. The captured item and the two
 * booleans are forwarded unchanged, and kind picks the target. Kinds 0 to 2 treat the item as a
 * String, while kind 3 and any other value treat it as an ItemModel. The kind given to the
 * constructor must therefore match the item's type, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ItemsKt;

public final class ItemsContentLambda implements ThreeArgFunction {
    public final int kind;

    public ItemsContentLambda(Object item, boolean flagOne, boolean flagTwo, int kind) {
        this.kind = kind;
        this.item = item;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Only kinds 0, 1 and 2 are listed, so every other kind, not just 3, takes the ItemModel
        // branch.
        switch (kind) {
            case 0x0 -> {
                String item = (String) this.item;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // flagsArg must be a non-null Integer, because it is unboxed before the call.
                int intValue = (Integer) flagsArg;
                return ItemsKt.itemOverlayContent0(item, flagOne, flagTwo, scope, composer, intValue);
            }
            case 0x1 -> {
                String item = (String) this.item;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return ItemsKt.itemOverlayContent1(item, flagOne, flagTwo, scope, composer, intValue);
            }
            case 0x2 -> {
                String item = (String) this.item;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return ItemsKt.itemOverlayContent2(item, flagOne, flagTwo, scope, composer, intValue);
            }
            default -> {
                ItemModel item = (ItemModel) this.item;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return ItemsKt.itemOverlayContent3(item, flagOne, flagTwo, scope, composer, intValue);
            }
        }
    }

    public final Object item;

    public final boolean flagOne;

    public final boolean flagTwo;
}
