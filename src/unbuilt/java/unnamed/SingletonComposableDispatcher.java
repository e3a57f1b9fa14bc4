/*
 * A two-argument composable callback with no captured state: it casts its arguments to a Composer
 * and an Integer of change flags and forwards them to one of thirty singleton composable
 * functions, chosen by the kind fixed at construction. The kinds are grouped by source file, so a
 * maintainer adding or moving a case must keep each number pointing at the intended singleton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$AccountSwitchBottomSheetKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$AddToPlaylistDialogKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$AlbumScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AppearanceSettingsKt;

public final class SingletonComposableDispatcher implements SuspendFunction2 {
    public final int $dispatchKind;

    public SingletonComposableDispatcher(int i) {
        this.$dispatchKind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Kinds 0 to 3 go to the account settings singletons, 4 to the account switch sheet, 5 to
        // the add-to-playlist dialog, 6 to 15 to the advanced downloads screen, 16 and 17 to the
        // album screen, and 18 upward to appearance settings.
        switch (this.$dispatchKind) {
            case 0:
                // The casts fail with ClassCastException if the arguments are not a Composer and
                // an Integer, and a null Integer throws NullPointerException on unboxing; the same
                // holds in every branch.
                result = ComposableSingletons$AccountSettingsKt.b((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                result = ComposableSingletons$AccountSettingsKt.j((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 2:
                result = ComposableSingletons$AccountSettingsKt.i((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 3:
                result = ComposableSingletons$AccountSettingsKt.e((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 4:
                result = ComposableSingletons$AccountSwitchBottomSheetKt.a((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 5:
                result = ComposableSingletons$AddToPlaylistDialogKt.b((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 6:
                // The advanced downloads group spans ten consecutive kinds but calls its
                // singletons in no alphabetical order, so the mapping from kind to function must
                // be read case by case.
                result = ComposableSingletons$AdvancedDownloadsScreenKt.e((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 7:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.j((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 8:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.p((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 9:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.s((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 10:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.k((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 11:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.h((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 12:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.v((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 13:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.i((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 14:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.d((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 15:
                result = ComposableSingletons$AdvancedDownloadsScreenKt.x((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 16:
                // Only two album screen singletons are reachable here, at kinds 16 and 17.
                result = ComposableSingletons$AlbumScreenKt.c((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 17:
                result = ComposableSingletons$AlbumScreenKt.g((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 18:
                // Appearance settings occupy kinds 18 to 28 plus the default branch, twelve
                // functions in all.
                result = ComposableSingletons$AppearanceSettingsKt.b((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 19:
                result = ComposableSingletons$AppearanceSettingsKt.D((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 20:
                result = ComposableSingletons$AppearanceSettingsKt.p((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 21:
                result = ComposableSingletons$AppearanceSettingsKt.C((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 22:
                result = ComposableSingletons$AppearanceSettingsKt.z((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 23:
                result = ComposableSingletons$AppearanceSettingsKt.q((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 24:
                result = ComposableSingletons$AppearanceSettingsKt.o((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 25:
                result = ComposableSingletons$AppearanceSettingsKt.P((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 26:
                result = ComposableSingletons$AppearanceSettingsKt.j((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 27:
                result = ComposableSingletons$AppearanceSettingsKt.u((Composer) obj, ((Integer) obj2).intValue());
                break;
            case 28:
                result = ComposableSingletons$AppearanceSettingsKt.M((Composer) obj, ((Integer) obj2).intValue());
                break;
            // Any kind outside 0 to 28, including negatives, reaches this branch and renders
            // appearance settings function K rather than throwing.
            default:
                result = ComposableSingletons$AppearanceSettingsKt.K((Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        // The delegate's return value is passed back unchanged.
        return result;
    }
}
