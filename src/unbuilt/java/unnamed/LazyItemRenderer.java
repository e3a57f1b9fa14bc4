/*
 * Captures every argument of one lazy list item's render call, so the item can be drawn again
 * through a two-argument function that takes a Composer and an int. invoke feeds the captured
 * scope, state, key, modifiers, enabled flag and content back into LazyItemContent.render together
 * with the new Composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LazyItemRenderer extends ArityBase implements TwoArgFunction {
    public final LazyItemScope scope;
    public final ItemListState state;
    public final Integer key;
    public final Modifier modifier;
    public final boolean enabled;
    public final Modifier itemModifier;
    public final FourArgFunction content;
    public final int changedFlags;

    public LazyItemRenderer(LazyItemScope lazyItemScope, ItemListState itemListState, Integer num, Modifier modifier, boolean z, Modifier modifier2, FourArgFunction fourArgFunction, int i) {
        super(2);
        this.scope = lazyItemScope;
        this.state = itemListState;
        this.key = num;
        this.modifier = modifier;
        this.enabled = z;
        this.itemModifier = modifier2;
        this.content = fourArgFunction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 1 in the captured changed flags and passes them through updateChangedFlags, so
        // the rerun does not reuse the first call's flags unchanged.
        LazyItemContent.render(this.scope, this.state, this.key, this.modifier, this.enabled, this.itemModifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Returns UnitValue.INSTANCE no matter what render produces.
        return UnitValue.INSTANCE;
    }
}
