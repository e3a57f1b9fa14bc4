/*
 * Captures twenty values from the lyrics screen and, on each call, forwards them together with the
 * BoxWithConstraintsScope, the Composer and the changed flags to LyricsKt.s. The call passes the
 * fields in exactly the constructor's parameter order, which differs from the order the fields are
 * declared in. Adding or moving a value means changing the constructor, the field and the call
 * together.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.LyricsKt$Lyrics$$inlined$rememberEnumPreference$4;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LyricsLambda2 implements ThreeArgFunction {
    public final MutableState $fontSize$delegate;
    public final LazyListState $lazyListState;
    public final boolean $lazyLyricsThreshold;
    public final List $lines;
    public final MutableState $lyricsFontSizeOption;
    public final boolean $lyricsTranslationEnabled;
    public final PlayerConnection $playerConnection;
    public final CoroutineScope $scope;
    public final MutableLongState $sliderPosition$delegate;
    /**
     * A plain long copy fixed at construction, held next to the MutableLongState above.
     */
    public final long $sliderPositionValue;
    /**
     * The two text-align holders differ in type: this MutableIntState comes from
     * textAlignIndexState, and the $1 field below comes from the MutableState
     * textAlignIndexDelegate.
     */
    public final MutableIntState $textAlignIndex$delegate;
    public final MutableState $textAlignIndex$delegate$1;
    public final MutableState $textSize$delegate;
    /**
     * Holds a plain boolean copy, not a state object. Later changes are not seen through it.
     */
    public final boolean $translationEnabled$delegate;
    public final MutableState $translationReady$delegate;
    /**
     * Receives the SnapshotStateList passed as translationReadyList.
     */
    public final SnapshotStateList $translationReady$delegate$1;
    public final String $translation_delegate$1;
    public final MutableIntState $lastPreviewTime;
    public final MutableState $lastPreviewTime$delegate;
    public final MutableState $textColor;

    public LyricsLambda2(boolean lazyLyricsThreshold, boolean lyricsTranslationEnabled, LazyListState lazyListState, MutableState lastPreviewTimeDelegate, MutableIntState lastPreviewTime, MutableState translationReadyDelegate, LyricsKt$Lyrics$$inlined$rememberEnumPreference$4 lyricsFontSizeOption, List lines, SnapshotStateList translationReadyList, boolean translationEnabled, DataStoreKt$rememberPreference$1$1 fontSizeDelegate, PlayerConnection playerConnection, CoroutineScope scope, MutableLongState sliderPositionDelegate, long sliderPositionValue, String translation, MutableState textSizeDelegate, MutableState textAlignIndexDelegate, MutableIntState textAlignIndexState, MutableState textColor) {
        this.$lazyLyricsThreshold = lazyLyricsThreshold;
        this.$lyricsTranslationEnabled = lyricsTranslationEnabled;
        this.$lazyListState = lazyListState;
        this.$lastPreviewTime$delegate = lastPreviewTimeDelegate;
        this.$lastPreviewTime = lastPreviewTime;
        this.$translationReady$delegate = translationReadyDelegate;
        // The parameter's specific preference type is stored as a MutableState. The constructor
        // accepts it only because that type is a MutableState.
        this.$lyricsFontSizeOption = lyricsFontSizeOption;
        this.$lines = lines;
        this.$translationReady$delegate$1 = translationReadyList;
        this.$translationEnabled$delegate = translationEnabled;
        // The preference object from DataStoreKt is likewise stored as a MutableState.
        this.$fontSize$delegate = fontSizeDelegate;
        this.$playerConnection = playerConnection;
        this.$scope = scope;
        this.$sliderPosition$delegate = sliderPositionDelegate;
        this.$sliderPositionValue = sliderPositionValue;
        this.$translation_delegate$1 = translation;
        this.$textSize$delegate = textSizeDelegate;
        this.$textAlignIndex$delegate$1 = textAlignIndexDelegate;
        this.$textAlignIndex$delegate = textAlignIndexState;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        // p3 is unboxed here. A null throws NullPointerException before the target runs.
        int changed = (Integer) p3;
        // The state objects are shared references, so changes made through them after construction
        // are visible to this call. The booleans, the long and the string stay as they were
        // captured.
        return LyricsKt.s(this.$lazyLyricsThreshold, this.$lyricsTranslationEnabled, this.$lazyListState, this.$lastPreviewTime$delegate, this.$lastPreviewTime, this.$translationReady$delegate, this.$lyricsFontSizeOption, this.$lines, this.$translationReady$delegate$1, this.$translationEnabled$delegate, this.$fontSize$delegate, this.$playerConnection, this.$scope, this.$sliderPosition$delegate, this.$sliderPositionValue, this.$translation_delegate$1, this.$textSize$delegate, this.$textAlignIndex$delegate$1, this.$textAlignIndex$delegate, this.$textColor, scope, composer, changed);
    }
}
