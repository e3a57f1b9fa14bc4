/*
 * Captures the arguments of a composable call so that it can be replayed later with a Composer and
 * a change mask. Both constructors store their arguments in the same shared fields, and invoke
 * casts them back to the types of the call the tag picks: the mini player, the player sheet, or an
 * image.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.LayerBackdrop;
import com.jalvedex.android.ui.player.PlayerKt;

public final class SwitchComposable implements SuspendFunction2 {
    public final int tag;
    public final float $alpha;
    public final int $changed;
    public final int $changed1;
    public final Object $colorFilter;
    public final Object $content;
    public final Object $contentScale;
    public final Modifier $modifier;
    /**
     * The $-prefixed fields change meaning by constructor: $target holds a Painter or a
     * BottomSheetState, $description a String or a NavController, and $content an Alignment or the
     * first NullaryFunction.
     */
    public final Object $target;
    public final Object $description;

    public SwitchComposable(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, int i2) {
        // Fixing the tag at 2 sends invoke to the default branch, whose casts match exactly the
        // types this constructor stores.
        this.tag = 2;
        this.$target = painter;
        this.$description = str;
        this.$modifier = modifier;
        this.$content = alignment;
        this.$contentScale = contentScale;
        this.$alpha = f;
        this.$colorFilter = colorFilter;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public SwitchComposable(BottomSheetState bottomSheetState, NavController actionHandler, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, float f, LayerBackdrop layerBackdrop, Modifier modifier, int i, int i2, int i3) {
        // The caller must pass 0 or 1 here; any other tag reaches the image branch, where casting
        // the stored BottomSheetState to Painter throws ClassCastException.
        this.tag = i3;
        this.$target = bottomSheetState;
        this.$description = actionHandler;
        this.$content = nullaryFunction;
        this.$contentScale = nullaryFunction2;
        this.$alpha = f;
        this.$colorFilter = layerBackdrop;
        this.$modifier = modifier;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing the second argument throws NullPointerException if it is null; the value goes
        // to the target as its last argument, while $changed and $changed1 come before the
        // Composer.
        int changed = (Integer) p2;
        switch (this.tag) {
            case 0:
                return PlayerKt.miniPlayerRestart((BottomSheetState) this.$target, (NavController) this.$description, (NullaryFunction) this.$content, (NullaryFunction) this.$contentScale, this.$alpha, (LayerBackdrop) this.$colorFilter, this.$modifier, this.$changed, this.$changed1, (Composer) p1, changed);
            case 1:
                return PlayerKt.playerSheetRestart((BottomSheetState) this.$target, (NavController) this.$description, (NullaryFunction) this.$content, (NullaryFunction) this.$contentScale, this.$alpha, (LayerBackdrop) this.$colorFilter, this.$modifier, this.$changed, this.$changed1, (Composer) p1, changed);
            default:
                return ImageKt.a((Painter) this.$target, (String) this.$description, this.$modifier, (Alignment) this.$content, (ContentScale) this.$contentScale, this.$alpha, (ColorFilter) this.$colorFilter, this.$changed, this.$changed1, (Composer) p1, changed);
        }
    }
}
