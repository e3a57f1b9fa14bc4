/*
 * Three-argument function that pairs two objects captured at construction with the three call
 * arguments. It passes all five to one of eight static targets chosen by the id. Ids 0 and 1 run
 * tab row measurement with a MeasureScope, a Measurable and Constraints. Ids 2 to 7 run UI content
 * with a Modifier or layout scope, a Composer and Integer changed flags.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.WelcomeDialogKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.screens.UserPlaylistDetailsScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;
import com.jalvedex.android.viewmodels.TopPlaylistViewModel;

public final class ComposeDelegateLambda implements ThreeArgFunction {
    public final int $r8$classId;
    /**
     * f$0 and f$1 are stored untyped and cast only inside invoke. Passing the wrong kinds at
     * construction therefore fails only when the function is called.
     */
    public final Object f$0;
    public final Object f$1;

    public ComposeDelegateLambda(Object first, Object second, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The captured pair always comes first and keeps its order. The casts on both the captured
        // values and the arguments differ for each id.
        switch (this.$r8$classId) {
            // Ids 0 and 1 take the same argument shape but call the scrollable and the fixed tab
            // row helper respectively.
            case 0:
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((QuadFunction) this.f$0, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.f$1, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 1:
                return TabRowKt$TabRowImpl$1$scope$1$1.a((QuadFunction) this.f$0, (TabRowKt$TabRowImpl$1$scope$1$1) this.f$1, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 2:
                return TextFieldPressGestureFilterKt.b((Function1) this.f$0, (MutableInteractionSource) this.f$1, (Modifier) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return ThumbnailKt.PlaybackErrorContent((State) this.f$0, (PlayerConnection) this.f$1, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return TopPlaylistScreenKt.z((State) this.f$0, (TopPlaylistViewModel) this.f$1, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return UserPlaylistDetailsScreenKt.g((PlayerConnection) this.f$0, (MutableState) this.f$1, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                return WelcomeDialogKt.liquidAnnouncementText((Typography) this.f$0, (ColorScheme) this.f$1, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            // Id 7, and every id outside 0 to 6, reaches the album menu target with a database and
            // a State captured.
            default:
                return YouTubeAlbumMenuKt.i((MusicDatabase) this.f$0, (State) this.f$1, (RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
