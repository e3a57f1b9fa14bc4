/*
 * Captures a NavController, a HistoryViewModel and two ints so that a two-argument callback can
 * later render history content through HistoryScreenKt. invoke receives a Composer and a boxed
 * Integer and forwards them, after the four captured values, to one of two functions chosen by
 * mode. Mode 0 selects historySectionContent; every other value selects historyItemContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.viewmodels.HistoryViewModel;

public final class HistoryScreenLambda implements BinaryFunction {
    public final NavController scope;
    public final HistoryViewModel viewModel;
    public final int itemIndex;
    public final int extra;
    public final int mode;

    /**
     * The last parameter is the mode even though it is stored first, and the navigation argument
     * lands in the field named scope.
     */
    public HistoryScreenLambda(NavController coroutineScope, HistoryViewModel viewModel, int index, int item, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.itemIndex = index;
        this.extra = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass their arguments in the same order; obj2 must be a non-null Integer,
        // or unboxing throws NullPointerException.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int item = ((Integer) obj2).intValue();
                NavController coroutineScope = this.scope;
                HistoryViewModel viewModel = this.viewModel;
                int index = this.itemIndex;
                int checked = this.extra;
                return HistoryScreenKt.historySectionContent(coroutineScope, viewModel, index, checked, composer, item);
            default:
                Composer composer2 = (Composer) obj;
                int item2 = ((Integer) obj2).intValue();
                NavController coroutineScope2 = this.scope;
                HistoryViewModel viewModel2 = this.viewModel;
                int index2 = this.itemIndex;
                int checked2 = this.extra;
                return HistoryScreenKt.historyItemContent(coroutineScope2, viewModel2, index2, checked2, composer2, item2);
        }
    }
}
