/*
 * A two-argument composable callback over a captured density and DialogState. Mode 0 draws the
 * slider content, and any other mode draws the value label.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.liquidglass.ComposableSingletons$LiquidSettingsDialogKt;

public final class SettingsDialogLambda implements BinaryFunction {
	
	// Selects which composable body runs
	public final int mode;
	public final DialogState settings;
	public final float density;
	
	public SettingsDialogLambda(float density, DialogState settings, int mode) {
		this.mode = mode;
		this.density = density;
		this.settings = settings;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		// changed must be an Integer; it is unboxed before the switch, so a wrong type fails in
		// both modes.
		int changedFlags = (Integer)changed;
		switch (this.mode) {
			case 0:
				return ComposableSingletons$LiquidSettingsDialogKt.sliderContent(this.density, this.settings, (Composer)composer, changedFlags);
			default:
				return ComposableSingletons$LiquidSettingsDialogKt.valueLabel(this.density, this.settings, (Composer)composer, changedFlags);
		}
	}
}
