/*
 * Captures the arguments of one item composable. When invoked with a Composer and change flags, it
 * forwards all ten captured values to an ItemsKt function picked by kind: 0 selects
 * listItemContent, 1 selects gridItemContent, and any other value selects compactItemContent. All
 * three targets take the same argument list in the same order, so one set of fields serves each of
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.ItemsKt;

public final class ItemsComposable implements SuspendFunction2 {
    /**
     * Fixed at construction, so one instance always calls the same function.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final ThreeArgFunction content;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Modifier modifier;
    public final int flagsA;
    public final int flagsB;

    public ItemsComposable(String title, String subtitle, ThreeArgFunction content, String label, boolean enabled, boolean selected, boolean checked, Modifier modifier, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ItemsKt.listItemContent(this.title, this.subtitle, this.content, this.label, this.enabled, this.selected, this.checked, this.modifier, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ItemsKt.gridItemContent(this.title, this.subtitle, this.content, this.label, this.enabled, this.selected, this.checked, this.modifier, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ItemsKt.compactItemContent(this.title, this.subtitle, this.content, this.label, this.enabled, this.selected, this.checked, this.modifier, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
