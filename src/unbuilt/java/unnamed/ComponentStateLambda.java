/*
 * Lets one Function1 class serve fifteen one-argument callbacks that each capture a single
 * MutableState. The int given at construction picks the target, and invoke casts its argument to
 * that target's type: Boolean, String, Float, LazyListScope, TextFieldValue or Density. It then
 * returns that target's result. Each id must be paired with an argument of the matching type, or
 * the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.jalvedex.android.streaming.StreamingPlayerExample;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.StoryMusicSelectionSheetKt;
import com.jalvedex.android.ui.component.VerticalFastScrollerKt;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

public final class ComponentStateLambda implements Function1 {
    /**
     * Fixed at construction: values 0 to 13 select a named target, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int id;
    /**
     * The same state object is handed as the first argument to whichever target runs.
     */
    public final MutableState state;

    public ComponentStateLambda(MutableState mutableState, int flags) {
        this.id = flags;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: id 6 with a Float of 0.5f unboxes to 0.5f and forwards to onSliderValueChange
        // along with the state.
        int r = this.id;
        switch (r) {
            case 0:
                // Cases 0 to 4 unbox a Boolean, so a null argument throws NullPointerException
                // before any target runs.
                return ShareLyricsDialogKt.onToggleChanged(this.state, ((Boolean) obj).booleanValue());
            case 1:
                return ShareLyricsDialogKt.onSwitchChanged(this.state, ((Boolean) obj).booleanValue());
            case 2:
                return ShareLyricsDialogKt.onCheckedChanged(this.state, ((Boolean) obj).booleanValue());
            case 3:
                return ShareLyricsDialogKt.onOptionToggled(this.state, ((Boolean) obj).booleanValue());
            case 4:
                return ShareLyricsDialogKt.onSettingToggled(this.state, ((Boolean) obj).booleanValue());
            case 5:
                // Cases 5, 9, 11 and 12 pass the String through uncast beyond the type check, so
                // null reaches the target as null.
                return SpotifyImportDialogKt.onTextChange(this.state, (String) obj);
            case 6:
                return SpotifyPlayerLayoutKt.onSliderValueChange(this.state, ((Float) obj).floatValue());
            case 7:
                return SpotifyPlayerLayoutKt.onSquigglySliderValueChange(this.state, ((Float) obj).floatValue());
            case 8:
                return SpotifyPlayerLayoutKt.onSlimSliderValueChange(this.state, ((Float) obj).floatValue());
            case 9:
                return StoryEditorScreenKt.updateStoryText(this.state, (String) obj);
            case 10:
                return StoryMusicSelectionSheetKt.buildCategoryTabs(this.state, (LazyListScope) obj);
            case 11:
                return StreamingPlayerExample.onInputChange(this.state, (String) obj);
            case 12:
                return StreamingPlayerExample.onQueryChange(this.state, (String) obj);
            case 13:
                return TopPlaylistScreenKt.onTextFieldValueChange(this.state, (TextFieldValue) obj);
            default:
                // Covers id 14 and every id outside 0 to 13.
                return VerticalFastScrollerKt.computeWithDensity(this.state, (Density) obj);
        }
    }
}
