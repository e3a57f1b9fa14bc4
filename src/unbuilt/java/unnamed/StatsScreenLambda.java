/*
 * Captures a NavController, a stats view model and a start and end pair. On invoke it forwards
 * them, with a Composer and an int, to one of two StatsScreenKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.viewmodels.StatsViewModel;

public final class StatsScreenLambda implements SuspendFunction2 {
    public final int kind;
    public final NavController host;
    public final StatsViewModel viewModel;
    public final int periodStart;
    public final int periodEnd;

    public StatsScreenLambda(NavController actionHandler, StatsViewModel statsViewModel, int periodStart, int periodEnd, int kind) {
        this.kind = kind;
        this.host = actionHandler;
        this.viewModel = statsViewModel;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 recomposes the content and any other kind the section. The first argument must be
        // a Composer and the second an Integer; otherwise the cast throws, and a null second
        // argument fails on unboxing.
        switch (kind) {
            case 0:
                return StatsScreenKt.recomposeStatsContent(this.host, this.viewModel, this.periodStart, this.periodEnd, (Composer) first, ((Integer) second).intValue());
            default:
                return StatsScreenKt.recomposeStatsSection(this.host, this.viewModel, this.periodStart, this.periodEnd, (Composer) first, ((Integer) second).intValue());
        }
    }
}
