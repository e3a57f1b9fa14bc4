/*
 * Routes one three-argument callable type to thirty fixed pieces of Compose UI content, chosen by
 * an int set at construction. invoke takes a layout scope, a Composer and an Integer of change
 * flags, casts them, and forwards all three to a static method on one of the ComposableSingletons
 * holders for the dialog, screen and component classes imported here. Nothing is stored beyond
 * kind, so one instance can be invoked any number of times and each call reruns the same target.
 * Whatever the target returns is passed straight back to the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$DownloadDialogKt;
import com.jalvedex.android.ui.component.ComposableSingletons$EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.ComposableSingletons$GridMenuKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$DownloadsScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$ExploreScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$GoogleLoginScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$HomeScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$GoogleAccountScreenKt;

public final class ComposableLambdaDispatcher3 implements ComposeFunction3 {
    /**
     * Picks the target. Code that builds this dispatcher with a given number relies on that number
     * staying mapped to the same method, so inserting or renumbering cases changes what every
     * existing caller renders.
     */
    public final int kind;

    public ComposableLambdaDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope cast differs by case and must match the receiver the target declares:
        // ColumnScope for 0, 8, 12 and the default, BoxScope for 13 and 19, LazyItemScope for 20
        // to 28, and RowScope for the rest. A scope of another type throws ClassCastException
        // before the target runs.
        return switch (this.kind) {
            // Cases 0 to 2 share the DownloadDialogKt holder; 0 takes a ColumnScope while 1 and 2
            // take RowScope, so the three are not interchangeable.
            case 0 ->
                    ComposableSingletons$DownloadDialogKt.s(
                            (ColumnScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 1 ->
                    ComposableSingletons$DownloadDialogKt.j(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 2 ->
                    ComposableSingletons$DownloadDialogKt.g(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Cases 3 to 5 call a, c and b in that order, so the case number does not follow the
            // method name.
            case 3 ->
                    ComposableSingletons$DownloadsScreenKt.a(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 4 ->
                    ComposableSingletons$DownloadsScreenKt.c(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 5 ->
                    ComposableSingletons$DownloadsScreenKt.b(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Cases 6 and 7 both take a RowScope from the EnhancedPreferenceEntryKt holder.
            case 6 ->
                    ComposableSingletons$EnhancedPreferenceEntryKt.b(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 7 ->
                    ComposableSingletons$EnhancedPreferenceEntryKt.a(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            // The only ExploreScreenKt entry, and one of the few that expects a ColumnScope.
            case 8 ->
                    ComposableSingletons$ExploreScreenKt.a(
                            (ColumnScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Cases 9 to 15 all target the GoogleAccountScreenKt holder with mixed receivers: 12
            // needs a ColumnScope, 13 a BoxScope, and the others RowScope.
            case 9 ->
                    ComposableSingletons$GoogleAccountScreenKt.d(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 10 ->
                    ComposableSingletons$GoogleAccountScreenKt.c(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 11 ->
                    ComposableSingletons$GoogleAccountScreenKt.h(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 12 ->
                    ComposableSingletons$GoogleAccountScreenKt.f(
                            (ColumnScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 13 ->
                    ComposableSingletons$GoogleAccountScreenKt.b(
                            (BoxScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 14 ->
                    ComposableSingletons$GoogleAccountScreenKt.e(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 15 ->
                    ComposableSingletons$GoogleAccountScreenKt.i(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Cases 16 to 18 cover the GoogleLoginScreenKt holder, all with RowScope.
            case 16 ->
                    ComposableSingletons$GoogleLoginScreenKt.c(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 17 ->
                    ComposableSingletons$GoogleLoginScreenKt.a(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 18 ->
                    ComposableSingletons$GoogleLoginScreenKt.b(
                            (RowScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Box-scoped GridMenuKt content, the only BoxScope case besides 13.
            case 19 ->
                    ComposableSingletons$GridMenuKt.a(
                            (BoxScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Cases 20 to 28 all target HomeScreenKt, and each needs a LazyItemScope receiver.
            case 20 ->
                    ComposableSingletons$HomeScreenKt.n(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 21 ->
                    ComposableSingletons$HomeScreenKt.c(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 22 ->
                    ComposableSingletons$HomeScreenKt.f(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 23 ->
                    ComposableSingletons$HomeScreenKt.i(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 24 ->
                    ComposableSingletons$HomeScreenKt.e(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 25 ->
                    ComposableSingletons$HomeScreenKt.o(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 26 ->
                    ComposableSingletons$HomeScreenKt.g(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 27 ->
                    ComposableSingletons$HomeScreenKt.p(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            case 28 ->
                    ComposableSingletons$HomeScreenKt.k(
                            (LazyItemScope) scope,
                            (Composer) composer, ((Integer) changed));

            // Reached for 29 and for any value outside 0 to 28, negatives included, so a mistyped
            // kind renders this HomeScreenKt column content instead of failing.
            default ->
                    ComposableSingletons$HomeScreenKt.q(
                            (ColumnScope) scope,
                            (Composer) composer, ((Integer) changed));
        };
    }
}
