/*
 * A single three-argument function class that serves as many small UI content lambdas. The id
 * fixed at construction picks which static content function runs, from the player, player menu,
 * player settings, playlist menu, preference, privacy policy, privacy settings or queue code. Each
 * call passes the receiver scope, the Composer and the changed flags through unchanged and returns
 * the target's result. Receiver types differ by id, so the receiver a caller passes must match the
 * scope that id expects.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$PreferenceKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$PlayerMenuKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$PlaylistMenuKt;
import com.jalvedex.android.ui.player.ComposableSingletons$PlayerKt;
import com.jalvedex.android.ui.player.ComposableSingletons$QueueKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$PrivacyPolicyScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$PrivacySettingsKt;

public final class ComposableSingletonsLambda implements ThreeArgFunction {
    public final int $r8$classId;

    /**
     * The id never changes after construction, so one instance always calls the same target.
     */
    public ComposableSingletonsLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Each branch casts receiver to its scope type and unboxes changed. A mismatched scope
        // throws ClassCastException, and a null changed throws NullPointerException, before the
        // target runs.
        switch (this.$r8$classId) {
            // Ids 0 to 4 go to the player functions. Ids 1, 2 and 3 take a SliderState receiver,
            // and ids 0 and 4 take a RowScope.
            case 0:
                return ComposableSingletons$PlayerKt.e((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$PlayerKt.j((SliderState) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$PlayerKt.d((SliderState) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$PlayerKt.a((SliderState) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$PlayerKt.l((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Ids 5 to 13 go to the player menu. Only id 9 takes a LazyGridItemScope; the rest
            // take a RowScope.
            case 5:
                return ComposableSingletons$PlayerMenuKt.s((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$PlayerMenuKt.b((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$PlayerMenuKt.l((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$PlayerMenuKt.i((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$PlayerMenuKt.h((LazyGridItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$PlayerMenuKt.j((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$PlayerMenuKt.k((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$PlayerMenuKt.a((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletons$PlayerMenuKt.g((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Id 14 is the only ColumnScope receiver. Ids 15 and 16 take a RowScope.
            case 14:
                return ComposableSingletons$PlayerSettingsKt.r((ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$PlayerSettingsKt.F((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$PlayerSettingsKt.G((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Ids 17 to 20 all call playlist menu functions with a RowScope receiver.
            case 17:
                return ComposableSingletons$PlaylistMenuKt.c((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$PlaylistMenuKt.f((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$PlaylistMenuKt.b((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$PlaylistMenuKt.a((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Id 21 is the only preference entry.
            case 21:
                return ComposableSingletons$PreferenceKt.a((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Id 22 receives PaddingValues rather than a layout scope.
            case 22:
                return ComposableSingletons$PrivacyPolicyScreenKt.a((PaddingValues) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Ids 23 to 26 reach the privacy settings functions, all with a RowScope.
            case 23:
                return ComposableSingletons$PrivacySettingsKt.f((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$PrivacySettingsKt.a((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$PrivacySettingsKt.g((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$PrivacySettingsKt.c((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Ids 27 and 28 go to the queue. Id 28 takes a LazyItemScope.
            case 27:
                return ComposableSingletons$QueueKt.h((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$QueueKt.k((LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Every other id lands here and needs a RowScope receiver. That includes 29, any
            // larger value and any negative value.
            default:
                return ComposableSingletons$QueueKt.a((RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
