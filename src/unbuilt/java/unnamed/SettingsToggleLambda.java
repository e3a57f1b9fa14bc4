/*
 * Turns a toggle's new Boolean value into a call to one of two settings handlers. Each call also
 * passes a change callback, the engine manager and two fixed flags. kind 0 calls onPrimaryToggle,
 * and any other kind calls onSecondaryToggle, both with the same arguments.
 */
package unnamed;

import com.jalvedex.android.streamingengines.StreamingEngineManager;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

public final class SettingsToggleLambda implements Function1 {

   public final int kind;
   public final Function1 onChange;
   public final StreamingEngineManager manager;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;


   public SettingsToggleLambda(Function1 onChange, StreamingEngineManager manager, boolean primaryFlag, boolean secondaryFlag, int kind) {
      this.kind = kind;
      this.onChange = onChange;
      this.manager = manager;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

	@Override
	public final Object invoke(Object p1) {
		int kind = this.kind;
		// Unboxing throws NullPointerException on a null argument, and the cast throws
		// ClassCastException on a non-Boolean. After this line the parameter p1 is reused to hold
		// onChange.
		boolean checked = ((Boolean) p1).booleanValue();
		p1 = this.onChange;
		StreamingEngineManager manager = this.manager;
		boolean primaryFlag = this.primaryFlag;
		boolean secondaryFlag = this.secondaryFlag;
		switch (kind) {
			case 0:
				return PlayerSettingsKt.onPrimaryToggle((Function1) p1, manager, primaryFlag, secondaryFlag, checked);
			default:
				return PlayerSettingsKt.onSecondaryToggle((Function1) p1, manager, primaryFlag, secondaryFlag, checked);
		}
	}
}
