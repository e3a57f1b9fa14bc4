/*
 * One-argument callback bound to a stats view model. Kind 0 forwards an option selection to the
 * stats screen handler, and any other kind forwards an Integer period change.
 */
package unnamed;

import com.jalvedex.android.ui.screens.OptionStats;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.viewmodels.StatsViewModel;

public final class StatsScreenCallback implements OneArgFunction {
   public final int kind;
   public final StatsViewModel viewModel;

   public StatsScreenCallback(StatsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return StatsScreenKt.onStatsOptionSelected(this.viewModel, (OptionStats)value);
         default:
            // On this branch, an argument that is not an Integer throws ClassCastException.
            return StatsScreenKt.onStatsPeriodChanged(this.viewModel, (Integer)value);
      }
   }
}
