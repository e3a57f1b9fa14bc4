/*
 * Turns one captured mutable state into a no-argument function whose body kind picks from thirty
 * callbacks across several UI files. These cover shape selection, lyric sharing, a slider, a song
 * menu, a player layout's lyrics hint and storage settings. Every callback receives the same state
 * object, so instances built over one state all act on it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ShapeSelectorKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.SliderPreferenceKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

public final class StateLambda2 implements NullaryFunction {
    public final int kind;
    /**
     * Handed to whichever callback kind selects; the same state may back several instances with
     * different kinds.
     */
    public final MutableState state;

    public StateLambda2(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    // kind selects which lambda body runs against the captured state
    @Override
    public final Object invoke() {
        // Values above 28 or below 0 all run the storage settings callback.
        return switch (this.kind) {
            // Kinds 0 and 1 are the two shape selector callbacks.
            case 0 -> ShapeSelectorKt.shapeSelectorLambda1(this.state);
            case 1 -> ShapeSelectorKt.shapeSelectorLambda2(this.state);
            // Kinds 2 to 17 are the sixteen lyric-sharing callbacks, numbered 1 to 16 in the same
            // order.
            case 2 -> ShareLyricsDialogKt.shareLyricsDialogLambda1(this.state);
            case 3 -> ShareLyricsDialogKt.shareLyricsDialogLambda2(this.state);
            case 4 -> ShareLyricsDialogKt.shareLyricsDialogLambda3(this.state);
            case 5 -> ShareLyricsDialogKt.shareLyricsDialogLambda4(this.state);
            case 6 -> ShareLyricsDialogKt.shareLyricsDialogLambda5(this.state);
            case 7 -> ShareLyricsDialogKt.shareLyricsDialogLambda6(this.state);
            case 8 -> ShareLyricsDialogKt.shareLyricsDialogLambda7(this.state);
            case 9 -> ShareLyricsDialogKt.shareLyricsDialogLambda8(this.state);
            case 10 -> ShareLyricsDialogKt.shareLyricsDialogLambda9(this.state);
            case 11 -> ShareLyricsDialogKt.shareLyricsDialogLambda10(this.state);
            case 12 -> ShareLyricsDialogKt.shareLyricsDialogLambda11(this.state);
            case 13 -> ShareLyricsDialogKt.shareLyricsDialogLambda12(this.state);
            case 14 -> ShareLyricsDialogKt.shareLyricsDialogLambda13(this.state);
            case 15 -> ShareLyricsDialogKt.shareLyricsDialogLambda14(this.state);
            case 16 -> ShareLyricsDialogKt.shareLyricsDialogLambda15(this.state);
            case 17 -> ShareLyricsDialogKt.shareLyricsDialogLambda16(this.state);
            // Kind 18 is the only slider callback.
            case 18 -> SliderPreferenceKt.readSliderValue(this.state);
            // Kinds 19 to 27 map to song menu callbacks 1 to 9.
            case 19 -> SongMenuKt.songMenuLambda1(this.state);
            case 20 -> SongMenuKt.songMenuLambda2(this.state);
            case 21 -> SongMenuKt.songMenuLambda3(this.state);
            case 22 -> SongMenuKt.songMenuLambda4(this.state);
            case 23 -> SongMenuKt.songMenuLambda5(this.state);
            case 24 -> SongMenuKt.songMenuLambda6(this.state);
            case 25 -> SongMenuKt.songMenuLambda7(this.state);
            case 26 -> SongMenuKt.songMenuLambda8(this.state);
            case 27 -> SongMenuKt.songMenuLambda9(this.state);
            // Kind 28 goes to the player layout's lyrics-hint callback.
            case 28 -> SpotifyPlayerLayoutKt.hideLyricsHint(this.state);
            default -> StorageSettingsKt.storageSettingsLambda(this.state);
        };
    }
}
