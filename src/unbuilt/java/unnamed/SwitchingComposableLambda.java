/*
 * A three-argument composable callback that captures a provider and a flag. mode chooses between
 * two bodies, each taking a Composer and an Integer of change flags, and the type expected for the
 * first argument depends on the mode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.ShareLyricsKt;

public final class SwitchingComposableLambda implements ThreeArgFunction {

	// Selects which composable body runs
	public final int mode;
	public final NullaryFunction provider;
	public final boolean flag;
	
	public SwitchingComposableLambda(int mode, NullaryFunction provider, boolean flag) {
		this.mode = mode;
		this.provider = provider;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		switch (this.mode) {
			// Mode 0 expects a Modifier and forwards it with the captured values to
			// AndroidSelectionHandles_androidKt.f.
			case 0: {
				Modifier modifier = (Modifier)first;
				Composer composer = (Composer)second;
				int changed = (Integer)third;
				return AndroidSelectionHandles_androidKt.f(this.provider, this.flag, modifier, composer, changed);
			}
			// Any other mode expects a ColumnScope and renders the share options column.
			default: {
				ColumnScope scope = (ColumnScope)first;
				Composer composer = (Composer)second;
				int changed = (Integer)third;
				return ShareLyricsKt.shareOptionsColumn(this.provider, this.flag, scope, composer, changed);
			}
		}
	}
}
