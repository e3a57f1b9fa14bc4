/*
 * A two-argument composable callback that captures a tab row's modifier, two colours, indicator,
 * tabs, divider and selected index, and passes them unchanged, with the composer and the unboxed
 * change flags, to one of two TabRowKt functions.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TabRowLambda implements BinaryFunction {
	
	// Selects which composable body runs
	public final int mode;
	public final Modifier modifier;
	public final long selectedColor;
	public final long unselectedColor;
	public final ThreeArgFunction indicator;
	public final BinaryFunction tabs;
	public final BinaryFunction divider;
	public final int selectedIndex;
	
	/**
	 * mode only selects the body and is never passed on.
	 */
	public TabRowLambda(
		Modifier modifier,
		final long selectedColor,
		final long unselectedColor,
		final ThreeArgFunction indicator,
		final BinaryFunction tabs,
		final BinaryFunction divider,
		final int selectedIndex,
		final int mode
	) {
		this.mode = mode;
		this.modifier = modifier;
		this.selectedColor = selectedColor;
		this.unselectedColor = unselectedColor;
		this.indicator = indicator;
		this.tabs = tabs;
		this.divider = divider;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		switch (this.mode) {
			// Mode 0 calls TabRowKt.h; every other mode calls TabRowKt.f with the same arguments
			// in the same order.
			case 0: {
				int changedFlags = (Integer)changed;
				return TabRowKt.h(this.modifier, this.selectedColor, this.unselectedColor, this.indicator, this.tabs, this.divider, this.selectedIndex, (Composer)composer, changedFlags);
			}
			default: {
				int changedFlags = (Integer)changed;
				return TabRowKt.f(this.modifier, this.selectedColor, this.unselectedColor, this.indicator, this.tabs, this.divider, this.selectedIndex, (Composer)composer, changedFlags);
			}
		}
	}
}
