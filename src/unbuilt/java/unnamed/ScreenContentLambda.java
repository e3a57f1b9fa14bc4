/*
 * A two-argument callback for composable content: it receives a Composer and an Integer of change
 * flags and forwards them, with one captured mutable state, to a screen, player, menu or dialog
 * function chosen by the kind given at construction. Every kind but one delegates to a static
 * function; kind 3 renders an icon inline, choosing its image and description from the captured
 * state's Boolean value. The first argument must be a Composer and the second an Integer, or the
 * casts fail.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.MainActivityKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.LoginScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final int $dispatchKind;
    /**
     * The one captured state shared by every branch; kind 3 requires it to hold a Boolean.
     */
    public final MutableState $dimensions$delegate;

    public ScreenContentLambda(MutableState mutableState, int i) {
        this.$dispatchKind = i;
        this.$dimensions$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Kinds 0 to 2 and 4 to 28 each map to one fixed function; any kind outside 0 to 28,
        // negatives included, reaches the default branch.
        switch (this.$dispatchKind) {
            case 0:
                // A null second argument throws NullPointerException when unboxed, in this and
                // every other branch.
                result = LoginScreenKt.e(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 1:
                result = LyricsKt.E(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 2:
                result = MainActivity.s0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 3:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ProvidableCompositionLocal providableCompositionLocal = MainActivityKt.compositionLocal;
                // A value of 2 in the two low flag bits marks the arguments as unchanged, so flags
                // 2 pass false and allow a skip while flags 0 pass true; shouldExecute combines
                // this with bit 0 to decide whether the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Start and end tracing are each guarded by the same check, so events are only
                    // emitted while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(463769387, intValue, -1, "com.jalvedex.android.NotificationPermissionPreference.<anonymous> (MainActivity.kt:2669)");
                    }
                    // The state is read twice, once for the painter and once for the description,
                    // so both follow the same Boolean and switch together when it flips.
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(((Boolean) this.$dimensions$delegate.getValue()).booleanValue() ? 2131231187 : 2131231186, composer, 0), StringResources_androidKt.stringResource(((Boolean) this.$dimensions$delegate.getValue()).booleanValue() ? 2131821128 : 2131821127, composer, 0), null, 0L, composer, Painter.$stable, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer jumps past this group so the content it emitted
                    // earlier stays in place.
                    composer.skipToGroupEnd();
                }
                // This branch returns the unit value itself instead of a delegate's result.
                return UnitValue.INSTANCE;
            case 4:
                result = NotificationScreenKt.B(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 5:
                result = OnlinePlaylistScreenKt.w(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 6:
                result = OnlinePlaylistScreenKt.l(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 7:
                // Kinds 7 to 11 all go to player functions, each with the same three arguments.
                result = PlayerKt.O0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 8:
                result = PlayerKt.k(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 9:
                result = PlayerKt.Z0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 10:
                result = PlayerKt.d1(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 11:
                result = PlayerKt.Y0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 12:
                // Kinds 12 and 13 go to the player menu, 14 and 15 to the queue.
                result = PlayerMenuKt.o(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 13:
                result = PlayerMenuKt.n(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 14:
                result = QueueKt.J(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 15:
                result = QueueKt.n(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 16:
                // Kinds 16 to 18 go to the settings screen.
                result = SettingsScreenKt.N0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 17:
                result = SettingsScreenKt.s(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 18:
                result = SettingsScreenKt.G(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 19:
                // Kinds 19 to 23 go to the share lyrics dialog and 24 to the song menu.
                result = ShareLyricsDialogKt.E(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 20:
                result = ShareLyricsDialogKt.i0(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 21:
                result = ShareLyricsDialogKt.i(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 22:
                result = ShareLyricsDialogKt.w(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 23:
                result = ShareLyricsDialogKt.C(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 24:
                result = SongMenuKt.a(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 25:
                // Kinds 25 to 28 and the default branch all go to the import dialog functions, so
                // an out-of-range kind renders that dialog's content rather than throwing.
                result = SpotifyImportDialogKt.b(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 26:
                result = SpotifyImportDialogKt.v(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 27:
                result = SpotifyImportDialogKt.m(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 28:
                result = SpotifyImportDialogKt.p(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            default:
                result = SpotifyImportDialogKt.B(this.$dimensions$delegate, (Composer) obj, ((Integer) obj2).intValue());
                return result;
        }
    }
}
