/*
 * A two-argument function that takes a Composer and a changed-flags Integer and calls one of four
 * composable functions again with the values captured at construction. Each constructor fixes
 * variant and stores its arguments in shared Object fields under a variant-specific mapping, and
 * invoke casts each field back under the same mapping before the call. enabled and flags are
 * passed along unchanged in every variant, with flags placed just before the composer.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.media3.exoplayer.offline.Download;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;

public final class ComposeLambda3 implements SuspendFunction2 {
    /**
     * 0 calls updateSongInfoRow, 1 IconButtonKt.q, 2 restartShareLyricsDialog, and any other
     * value, including 3, SliderKt.d.
     */
    public final int variant;
    /**
     * Holds a Modifier in variants 1 and 3 and the first String in variants 0 and 2.
     */
    public final Object modifier;

    /**
     * Holds a Shape in variant 1, a RangeSliderState in variant 3, and the second String in
     * variants 0 and 2.
     */
    public final Object shape;

    /**
     * Holds a NullaryFunction in variants 0 to 2 and a MutableInteractionSource in variant 3.
     */
    public final Object state;

    /**
     * Holds a NullaryFunction in variants 0 and 2, IconButtonColors in variant 1, and the second
     * MutableInteractionSource in variant 3.
     */
    public final Object colors;

    /**
     * Holds a NullaryFunction in variant 0, a BorderStroke in variant 1, the third String in
     * variant 2 and a ThreeArgFunction in variant 3.
     */
    public final Object border;

    /**
     * Holds the fourth NullaryFunction in variant 0, a MutableInteractionSource in variant 1, a
     * MediaMetadata in variant 2 and a ThreeArgFunction in variant 3.
     */
    public final Object interactionSource;

    /**
     * Holds a Download in variant 0, a SuspendFunction2 in variant 1, a Function1 in variant 2 and
     * a ThreeArgFunction in variant 3.
     */
    public final Object content;

    public final int flags;

    public final boolean enabled;

    public ComposeLambda3(NullaryFunction nullaryFunction, Modifier modifier2, boolean isEnabled, Shape shape2, IconButtonColors iconButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, SuspendFunction2 suspendFunction2, int changedFlags) {
        variant = 1;
        state = nullaryFunction;
        modifier = modifier2;
        enabled = isEnabled;
        shape = shape2;
        colors = iconButtonColors;
        border = borderStroke;
        interactionSource = mutableInteractionSource;
        content = suspendFunction2;
        flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                String firstText = (String) modifier;
                String secondText = (String) shape;

                NullaryFunction nullaryFunction = (NullaryFunction) state;
                NullaryFunction nullaryFunction2 = (NullaryFunction) colors;
                NullaryFunction nullaryFunction3 = (NullaryFunction) border;

                // The Download comes from content and the last NullaryFunction from
                // interactionSource, matching how the variant 0 constructor stored them.
                Download download = (Download) content;

                NullaryFunction nullaryFunction4 = (NullaryFunction) interactionSource;

                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return BloomePlayerLayoutKt.updateSongInfoRow(firstText, secondText, enabled, nullaryFunction, nullaryFunction2, nullaryFunction3, download, nullaryFunction4, flags, composer, changed);
            case 1:
                NullaryFunction nullaryFunction5 = (NullaryFunction) state;
                Modifier modifier2 = (Modifier) modifier;
                Shape shape2 = (Shape) shape;
                IconButtonColors iconButtonColors = (IconButtonColors) colors;
                BorderStroke borderStroke = (BorderStroke) border;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) content;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                return IconButtonKt.q(nullaryFunction5, modifier2, enabled, shape2, iconButtonColors, borderStroke, mutableInteractionSource, suspendFunction2, flags, composer2, changed2);
            case 2:
                String firstLine = (String) modifier;
                String secondLine = (String) shape;
                String thirdLine = (String) border;

                MediaMetadata mediaMetadata = (MediaMetadata) interactionSource;

                NullaryFunction nullaryFunction6 = (NullaryFunction) state;
                NullaryFunction nullaryFunction7 = (NullaryFunction) colors;

                Function1 function1 = (Function1) content;

                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                return ShareLyricsDialogKt.restartShareLyricsDialog(firstLine, secondLine, thirdLine, mediaMetadata, nullaryFunction6, nullaryFunction7, enabled, function1, flags, composer3, changed3);
            default:
                Modifier modifier3 = (Modifier) modifier;
                RangeSliderState rangeSliderState = (RangeSliderState) shape;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) state;
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) colors;
                ThreeArgFunction threeArgFunction = (ThreeArgFunction) border;
                ThreeArgFunction threeArgFunction2 = (ThreeArgFunction) interactionSource;
                ThreeArgFunction threeArgFunction3 = (ThreeArgFunction) content;
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                return SliderKt.d(modifier3, rangeSliderState, enabled, mutableInteractionSource2, mutableInteractionSource3, threeArgFunction, threeArgFunction2, threeArgFunction3, flags, composer4, changed4);
        }
    }

    /**
     * Fixes variant 3, whose fields are read by the default branch of invoke.
     */
    public ComposeLambda3(Modifier modifier2, RangeSliderState rangeSliderState, boolean isEnabled, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, ThreeArgFunction threeArgFunction, ThreeArgFunction threeArgFunction2, ThreeArgFunction threeArgFunction3, int changedFlags) {
        variant = 3;
        modifier = modifier2;
        shape = rangeSliderState;
        enabled = isEnabled;
        state = mutableInteractionSource;
        colors = mutableInteractionSource2;
        border = threeArgFunction;
        interactionSource = threeArgFunction2;
        content = threeArgFunction3;
        flags = changedFlags;
    }

    public ComposeLambda3(String firstLine, String secondLine, String thirdLine, MediaMetadata mediaMetadata, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, boolean isEnabled, Function1 function1, int changedFlags) {
        variant = 2;
        modifier = firstLine;
        shape = secondLine;
        border = thirdLine;
        interactionSource = mediaMetadata;
        state = nullaryFunction;
        colors = nullaryFunction2;
        enabled = isEnabled;
        content = function1;
        flags = changedFlags;
    }

    public ComposeLambda3(String firstText, String secondText, boolean isEnabled, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, NullaryFunction nullaryFunction3, Download download, NullaryFunction nullaryFunction4, int changedFlags) {
        variant = 0;
        modifier = firstText;
        shape = secondText;
        enabled = isEnabled;
        state = nullaryFunction;
        colors = nullaryFunction2;
        border = nullaryFunction3;
        content = download;
        interactionSource = nullaryFunction4;
        flags = changedFlags;
    }

}
