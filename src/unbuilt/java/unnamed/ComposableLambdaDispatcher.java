/*
 * Maps an integer kind to a composable body taking a layout scope receiver, a Composer and the
 * changed bitmask as boxed Integer. Most kinds forward the three arguments to a named singleton
 * lambda for dialog button labels, player slider parts, descriptions or lazy list items. Kinds 22
 * and 23 build their UI inline: a single "Play Stream" label, and a padded column with a title, a
 * spacer and seven feature lines. Forwarding cases return whatever the callee returns, while the
 * two inline cases return the shared UnitValue instance. The only state is the kind fixed at
 * construction, so one instance always renders the same body.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.jalvedex.android.streaming.ComposableSingletons$StreamingPlayerExampleKt;
import com.jalvedex.android.ui.component.ComposableSingletons$SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.ComposableSingletons$StoragePermissionDialogKt;
import com.jalvedex.android.ui.component.ComposableSingletons$StoryMusicSelectionSheetKt;
import com.jalvedex.android.ui.component.ComposableSingletons$ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.player.layouts.ComposableSingletons$SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.playlist.ComposableSingletons$TopPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$StorageSettingsKt;

/**
 * Dispatches to one of several composable lambda bodies, selected by {@code kind}.
 */
public final class ComposableLambdaDispatcher implements ThreeArgFunction {
    /**
     * Values 0 to 28 pick a named case; 29 and every other value, including negatives, fall to the
     * refresh button label.
     */
    public final int kind;

    public ComposableLambdaDispatcher(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Returned by the two inline cases once they have either composed or skipped their
        // content.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The receiver cast differs by case: RowScope for button labels, SliderState for
                // slider parts, ColumnScope for descriptions and LazyItemScope for list items. A
                // receiver of the wrong type fails at the cast with ClassCastException before
                // anything is drawn.
                return ComposableSingletons$SpotifyImportDialogKt.importButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return ComposableSingletons$SpotifyImportDialogKt.cancelButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return ComposableSingletons$SpotifyImportDialogKt.closeButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return ComposableSingletons$SpotifyImportDialogKt.retryButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return ComposableSingletons$SpotifyImportDialogKt.doneButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 5:
                return ComposableSingletons$SpotifyImportDialogKt.connectButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 6:
                return ComposableSingletons$SpotifyImportDialogKt.selectAllButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 7:
                return ComposableSingletons$SpotifyImportDialogKt.clearButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 8:
                return ComposableSingletons$SpotifyImportDialogKt.confirmButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 9:
                // The slider thumb and track take the SliderState itself as receiver rather than a
                // layout scope.
                return ComposableSingletons$SpotifyPlayerLayoutKt.sliderThumb((SliderState) receiver, (Composer) composerArg, (Integer) changedArg);
            case 10:
                return ComposableSingletons$SpotifyPlayerLayoutKt.sliderTrack((SliderState) receiver, (Composer) composerArg, (Integer) changedArg);
            case 11:
                // Description bodies receive a ColumnScope, unlike the RowScope button labels
                // around them.
                return ComposableSingletons$StoragePermissionDialogKt.permissionDescription((ColumnScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 12:
                return ComposableSingletons$StoragePermissionDialogKt.grantButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 13:
                return ComposableSingletons$StoragePermissionDialogKt.denyButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 14:
                return ComposableSingletons$StoragePermissionDialogKt.rationaleDescription((ColumnScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 15:
                return ComposableSingletons$StoragePermissionDialogKt.settingsDescription((ColumnScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 16:
                return ComposableSingletons$StoragePermissionDialogKt.openSettingsButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 17:
                return ComposableSingletons$StoragePermissionDialogKt.dismissButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 18:
                // List item bodies receive a LazyItemScope from the lazy list that invokes them.
                return ComposableSingletons$StorageSettingsKt.sectionHeaderItem((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 19:
                return ComposableSingletons$StoryEditorScreenKt.saveButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 20:
                return ComposableSingletons$StoryMusicSelectionSheetKt.headerItem((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 21:
                return ComposableSingletons$StoryMusicSelectionSheetKt.emptyStateItem((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 22: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // Unboxing here throws NullPointerException if changedArg is null.
                int changed = (Integer) changedArg;
                ComposableSingletons$StreamingPlayerExampleKt singletons = ComposableSingletons$StreamingPlayerExampleKt.INSTANCE;
                // The getClass call forces a NullPointerException on a null receiver before any
                // composition work starts.
                scope.getClass();
                // Bits 0 and 4 of changed are masked; the first argument is false only when the
                // result is exactly 16. For example changed = 16 gives 16, so false is passed,
                // while changed = 0 or 17 gives true. When shouldExecute returns false the body is
                // skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Trace events are emitted only while a trace is active, and the end call
                    // below is guarded the same way so each start has a matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1637074061, changed, -1,
                                "com.jalvedex.android.streaming.ComposableSingletons$StreamingPlayerExampleKt.lambda$1637074061.<anonymous> (StreamingPlayerExample.kt:189)");
                    }
                    // Only the label text and the composer are meaningful; the other positional
                    // arguments are passed as nulls, zeros and false.
                    TextKt.Text_Nvy7gAk("\u25b6\ufe0f Play Stream", null, 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping must still advance the composer past this group so later groups
                    // stay aligned with their stored slots.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$StreamingPlayerExampleKt singletons = ComposableSingletons$StreamingPlayerExampleKt.INSTANCE;
                // Same null check on the receiver as the row case above.
                scope.getClass();
                // Same skip test as case 22: a masked value of exactly 16 passes false.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(347811636, changed, -1,
                                "com.jalvedex.android.streaming.ComposableSingletons$StreamingPlayerExampleKt.lambda$347811636.<anonymous> (StreamingPlayerExample.kt:230)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The column is padded by 16 dp on every side.
                    Modifier modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16));
                    // Children stack from the top and align to the start edge; the policy is
                    // computed before the node is opened.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode so it
                    // can be stored on the node.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    NullaryFunction constructor = nodeCompanion.getConstructor();
                    // Emitting a UI node needs an applier; without one, invalidApplier is called
                    // before any node work starts.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens a reusable node that must be closed by the endNode call after the
                    // children; in between, a node is created while inserting for the first time,
                    // or the existing one is reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Wraps the composer so the properties below are written to the node just
                    // opened.
                    Composer nodeUpdater = Updater.constructor_impl(composer);
                    // The measure policy and composition locals are set before the modifier and
                    // key hash, and all of them before any child is emitted.
                    UiHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeUpdater, policy, nodeUpdater, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeUpdater, materializedModifier,
                            NodeUpdaters.setCompositeKeyHash(nodeCompanion, nodeUpdater, hashCode, nodeUpdater));
                    // The column scope instance is fetched, but the children below are emitted
                    // directly.
                    ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
                    // The title takes the theme's titleMedium style; the feature lines below keep
                    // the default style.
                    TextKt.Text_Nvy7gAk("Features", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                            composer, 6, 0, 131070);
                    // Puts a spacer of height 8 between the title and the feature list.
                    UiHelpers.heightSpacer(8, companion, composer, 6);
                    // Seven feature lines follow in fixed order, each as plain default-styled
                    // text.
                    TextKt.Text_Nvy7gAk("\u2705 No downloads required", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 Works with screen off", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 Works when app minimized", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 Automatic buffering (25-60s)", null, 0L, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 Network-aware retry", null, 0L, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 WiFi lock prevents interruptions", null, 0L, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    TextKt.Text_Nvy7gAk("\u2705 Caching for faster loading", null, 0L, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // Closes the node opened by startReusableNode, so these two calls must stay
                    // paired around the children.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skips the whole column group, including its node, when nothing has changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24:
                // The remaining kinds forward again, with RowScope receivers for button labels.
                return ComposableSingletons$ThumbnailCornerRadiusSelectorKt.resetButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 25:
                return ComposableSingletons$ThumbnailCornerRadiusSelectorKt.applyButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 26:
                return ComposableSingletons$TopPlaylistScreenKt.playAllButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 27:
                return ComposableSingletons$TopPlaylistScreenKt.shuffleButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 28:
                return ComposableSingletons$TopPlaylistScreenKt.retryButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            default:
                // Reached by kind 29 and by any value outside 0 to 28.
                return ComposableSingletons$TopPlaylistScreenKt.refreshButtonLabel((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
