/*
 * Dispatches one two-argument function to one of thirty composable-singleton functions, chosen by
 * lambdaId. The targets belong to player settings, the playlist menu, preferences, the privacy
 * policy screen, privacy settings and the queue. Each id from 0 to 28 has its own target, and any
 * other id falls to the default. The first argument is cast to Composer and the second unboxed to
 * int before the switch, so every branch receives the same pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$PreferenceKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$PlaylistMenuKt;
import com.jalvedex.android.ui.player.ComposableSingletons$QueueKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$PrivacyPolicyScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$PrivacySettingsKt;

public final class SingletonComposableLambda implements SuspendFunction2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int lambdaId;

    /**
     * No range check is made here; the id is interpreted only in invoke.
     */
    public SingletonComposableLambda(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int is unboxed once before dispatch, so a null or non-Integer second argument fails
        // here for every id, before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.lambdaId) {
            // Ids 0 to 9 go to ten ComposableSingletons$PlayerSettingsKt functions.
            case 0:
                return ComposableSingletons$PlayerSettingsKt.p((Composer) obj, intValue);
            case 1:
                return ComposableSingletons$PlayerSettingsKt.B((Composer) obj, intValue);
            case 2:
                return ComposableSingletons$PlayerSettingsKt.b((Composer) obj, intValue);
            case 3:
                return ComposableSingletons$PlayerSettingsKt.j((Composer) obj, intValue);
            case 4:
                return ComposableSingletons$PlayerSettingsKt.g((Composer) obj, intValue);
            case 5:
                return ComposableSingletons$PlayerSettingsKt.Q((Composer) obj, intValue);
            case 6:
                return ComposableSingletons$PlayerSettingsKt.a((Composer) obj, intValue);
            case 7:
                return ComposableSingletons$PlayerSettingsKt.O((Composer) obj, intValue);
            case 8:
                return ComposableSingletons$PlayerSettingsKt.q((Composer) obj, intValue);
            case 9:
                return ComposableSingletons$PlayerSettingsKt.D((Composer) obj, intValue);
            // Ids 10 and 11 go to the playlist menu singletons.
            case 10:
                return ComposableSingletons$PlaylistMenuKt.d((Composer) obj, intValue);
            case 11:
                return ComposableSingletons$PlaylistMenuKt.e((Composer) obj, intValue);
            // Ids 12 to 14 go to the preference singletons.
            case 12:
                return ComposableSingletons$PreferenceKt.d((Composer) obj, intValue);
            case 13:
                return ComposableSingletons$PreferenceKt.b((Composer) obj, intValue);
            case 14:
                return ComposableSingletons$PreferenceKt.c((Composer) obj, intValue);
            // Ids 15 and 16 go to the privacy policy screen singletons.
            case 15:
                return ComposableSingletons$PrivacyPolicyScreenKt.b((Composer) obj, intValue);
            case 16:
                return ComposableSingletons$PrivacyPolicyScreenKt.c((Composer) obj, intValue);
            // Ids 17 to 26 go to ten privacy settings singletons.
            case 17:
                return ComposableSingletons$PrivacySettingsKt.n((Composer) obj, intValue);
            case 18:
                return ComposableSingletons$PrivacySettingsKt.l((Composer) obj, intValue);
            case 19:
                return ComposableSingletons$PrivacySettingsKt.b((Composer) obj, intValue);
            case 20:
                return ComposableSingletons$PrivacySettingsKt.h((Composer) obj, intValue);
            case 21:
                return ComposableSingletons$PrivacySettingsKt.k((Composer) obj, intValue);
            case 22:
                return ComposableSingletons$PrivacySettingsKt.d((Composer) obj, intValue);
            case 23:
                return ComposableSingletons$PrivacySettingsKt.i((Composer) obj, intValue);
            case 24:
                return ComposableSingletons$PrivacySettingsKt.m((Composer) obj, intValue);
            case 25:
                return ComposableSingletons$PrivacySettingsKt.e((Composer) obj, intValue);
            case 26:
                return ComposableSingletons$PrivacySettingsKt.j((Composer) obj, intValue);
            // Ids 27 and 28 go to the queue singletons.
            case 27:
                return ComposableSingletons$QueueKt.g((Composer) obj, intValue);
            case 28:
                return ComposableSingletons$QueueKt.o((Composer) obj, intValue);
            // Any other id, including negative ids and ids of 29 or more, runs this third queue
            // function, so an out-of-range id does not throw here.
            default:
                return ComposableSingletons$QueueKt.d((Composer) obj, intValue);
        }
    }
}
