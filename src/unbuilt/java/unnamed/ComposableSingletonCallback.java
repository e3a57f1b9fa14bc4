/*
 * Sends a single two-argument callback to one of many composable-content functions, chosen by an
 * integer fixed at construction. invoke casts its first argument to Composer and unboxes the
 * second as an int. It then switches on selector, calls the matching function with both values and
 * returns that function's result. Selectors 0 through 8 reach the queue contents and 9 the
 * recommendation cards. Selector 10 goes to a function in ComposableSingletons$RecomposerKt, 11 to
 * the search bar, and 12 onward to the settings screen contents.
 */
package unnamed;

import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$RecommendationCardsKt;
import com.jalvedex.android.ui.component.ComposableSingletons$SearchBarKt;
import com.jalvedex.android.ui.player.ComposableSingletons$QueueKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$SettingsScreenKt;

public final class ComposableSingletonCallback implements SuspendFunction2 {
    /**
     * Set once and final, so a given instance always calls the same function on every invoke.
     */
    public final int selector;

    public ComposableSingletonCallback(int selector) {
        this.selector = selector;
    }

    /**
     * Passing an argument that is not a Composer or an Integer throws ClassCastException. A null
     * second argument throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int it = ((Integer) obj2).intValue();
        // The cases are a fixed table from number to function: for example, selector 3 calls
        // fourthQueueContent and selector 14 calls thirdSettingsContent. Reordering cases or
        // inserting a new one shifts which function existing selector values reach.
        switch (selector) {
            case 0:
                return ComposableSingletons$QueueKt.firstQueueContent(composer, it);
            case 1:
                return ComposableSingletons$QueueKt.secondQueueContent(composer, it);
            case 2:
                return ComposableSingletons$QueueKt.thirdQueueContent(composer, it);
            case 3:
                return ComposableSingletons$QueueKt.fourthQueueContent(composer, it);
            case 4:
                return ComposableSingletons$QueueKt.fifthQueueContent(composer, it);
            case 5:
                return ComposableSingletons$QueueKt.sixthQueueContent(composer, it);
            case 6:
                return ComposableSingletons$QueueKt.seventhQueueContent(composer, it);
            case 7:
                return ComposableSingletons$QueueKt.eighthQueueContent(composer, it);
            case 8:
                return ComposableSingletons$QueueKt.ninthQueueContent(composer, it);
            case 9:
                // Selector 9 is the only entry that goes to the recommendation-card contents.
                return ComposableSingletons$RecommendationCardsKt.recommendationCardsContent(composer, it);
            case 10:
                return ComposableSingletons$RecomposerKt.a(composer, it);
            case 11:
                // Selector 11 is the only entry that goes to the search-bar contents.
                return ComposableSingletons$SearchBarKt.searchBarContent(composer, it);
            case 12:
                // Selectors 12 through 28 map in order onto the first through seventeenth settings
                // contents: 12 is first, and 28 is seventeenth.
                return ComposableSingletons$SettingsScreenKt.firstSettingsContent(composer, it);
            case 13:
                return ComposableSingletons$SettingsScreenKt.secondSettingsContent(composer, it);
            case 14:
                return ComposableSingletons$SettingsScreenKt.thirdSettingsContent(composer, it);
            case 15:
                return ComposableSingletons$SettingsScreenKt.fourthSettingsContent(composer, it);
            case 16:
                return ComposableSingletons$SettingsScreenKt.fifthSettingsContent(composer, it);
            case 17:
                return ComposableSingletons$SettingsScreenKt.sixthSettingsContent(composer, it);
            case 18:
                return ComposableSingletons$SettingsScreenKt.seventhSettingsContent(composer, it);
            case 19:
                return ComposableSingletons$SettingsScreenKt.eighthSettingsContent(composer, it);
            case 20:
                return ComposableSingletons$SettingsScreenKt.ninthSettingsContent(composer, it);
            case 21:
                return ComposableSingletons$SettingsScreenKt.tenthSettingsContent(composer, it);
            case 22:
                return ComposableSingletons$SettingsScreenKt.eleventhSettingsContent(composer, it);
            case 23:
                return ComposableSingletons$SettingsScreenKt.twelfthSettingsContent(composer, it);
            case 24:
                return ComposableSingletons$SettingsScreenKt.thirteenthSettingsContent(composer, it);
            case 25:
                return ComposableSingletons$SettingsScreenKt.fourteenthSettingsContent(composer, it);
            case 26:
                return ComposableSingletons$SettingsScreenKt.fifteenthSettingsContent(composer, it);
            case 27:
                return ComposableSingletons$SettingsScreenKt.sixteenthSettingsContent(composer, it);
            case 28:
                return ComposableSingletons$SettingsScreenKt.seventeenthSettingsContent(composer, it);
            // Every selector outside 0 to 28, whether 29, larger or negative, lands here and calls
            // eighteenthSettingsContent.
            default:
                return ComposableSingletons$SettingsScreenKt.eighteenthSettingsContent(composer, it);
        }
    }
}
