/*
 * Captures a flag and two values as a three-argument function for one of four callbacks: a
 * dropdown menu's measure step, a history item, a playlist box or a local music row. The call
 * supplies a scope plus either a measurable and constraints (kind 0) or a composer and changed
 * flags (every other kind).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.viewmodels.HistoryViewModel;
import com.jalvedex.android.viewmodels.LocalMusicViewModel;

public final class ScreenContentLambda9 implements ThreeArgFunction {
    public final int kind;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;

    /**
     * Used for kinds 0, 1 and 3. The caller must pass values that match invoke's casts for that
     * kind: two int states for kind 0, or a view model and a state for kinds 1 and 3.
     */
    public ScreenContentLambda9(boolean flag, Object firstArg, State state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = state;
    }

    /**
     * Always sets kind 2. Here flag is the last parameter, whereas it is the first in the other
     * constructor.
     */
    public ScreenContentLambda9(Context context, Playlist playlist, boolean flag) {
        this.kind = 2;
        this.firstArg = context;
        this.secondArg = playlist;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any kind outside 0 to 2 falls through to the local music row.
        return switch (this.kind) {
            case 0 ->
                    ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.h(this.flag, (MutableIntState) this.firstArg, (MutableIntState) this.secondArg, (MeasureScope) first, (Measurable) second, (Constraints) third);
            // The third argument is cast to Integer and passed on boxed.
            case 1 ->
                    HistoryScreenKt.historyItemContent(this.flag, (HistoryViewModel) this.firstArg, (State) this.secondArg, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 2 ->
                    ItemsKt.playlistBoxContent((Context) this.firstArg, (Playlist) this.secondArg, this.flag, (BoxWithConstraintsScope) first, (Composer) second, (Integer) third);
            default ->
                    LocalMusicScreenKt.localMusicRowContent(this.flag, (LocalMusicViewModel) this.firstArg, (MutableState) this.secondArg, (RowScope) first, (Composer) second, (Integer) third);
        };
    }
}
