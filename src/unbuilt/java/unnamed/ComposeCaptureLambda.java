/*
 * Holds seven captured values plus a branch number, and passes them, together with the one
 * argument invoke receives, to one of three content-building calls. Each constructor writes a
 * fixed $id (0, 1 or 2) and packs its arguments into the shared fields by position, not by field
 * name. For example, $mediaMetadata holds a label String under $id 0 and a State under $id 2.
 * invoke reads the fields back in the same order each constructor used and casts them, so a
 * constructor and its invoke branch must be changed together.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.LayerBackdrop;
import com.jalvedex.android.ui.screens.LikedSongsScreenKt;
import com.jalvedex.android.ui.screens.search.UserSearchScreenKt;

public final class ComposeCaptureLambda implements r91 {
    public final int $id;
    public final Object $activeItem$delegate;
    public final Object $mediaMetadata;
    public final boolean $showActive;
    public final Object $valueVariant;
    public final Object $selectionState;
    public final Object $uniqueKeyword;
    public final Object $playerConnection;

    /**
     * Branch 0: the fields receive three Strings besides the text, then an action and a keyboard
     * controller. invoke expects its argument to be a SemanticsPropertyReceiver.
     */
    public ComposeCaptureLambda(String text, boolean showActive, String label, String hint, String value, p91 action, SoftwareKeyboardController keyboardController) {
        this.$id = 0;
        this.$activeItem$delegate = text;
        this.$showActive = showActive;
        this.$mediaMetadata = label;
        this.$valueVariant = hint;
        this.$selectionState = value;
        this.$uniqueKeyword = action;
        this.$playerConnection = keyboardController;
    }

    /**
     * Branch 1: each parameter goes to the field of the same position, and invoke expects a
     * LazyListScope argument.
     */
    public ComposeCaptureLambda(State state, MediaMetadata mediaMetadata, boolean showActive, HapticFeedback haptic, MenuState menuState, qp2 controller, PlayerConnection playerConnection) {
        this.$id = 1;
        this.$activeItem$delegate = state;
        this.$mediaMetadata = mediaMetadata;
        this.$showActive = showActive;
        this.$valueVariant = haptic;
        this.$selectionState = menuState;
        this.$uniqueKeyword = controller;
        this.$playerConnection = playerConnection;
    }

    /**
     * Branch 2: action goes to $uniqueKeyword and controller to $selectionState. Branch 1 puts its
     * controller in $uniqueKeyword instead. invoke reads them back in this branch's order before
     * passing a LazyListScope argument.
     */
    public ComposeCaptureLambda(String text, State state, State otherState, p91 action, qp2 controller, boolean showActive, LayerBackdrop backdrop) {
        this.$id = 2;
        this.$activeItem$delegate = text;
        this.$mediaMetadata = state;
        this.$valueVariant = otherState;
        this.$uniqueKeyword = action;
        this.$selectionState = controller;
        this.$showActive = showActive;
        this.$playerConnection = backdrop;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return ExposedDropdownMenuKt.e((String) this.$activeItem$delegate, this.$showActive, (String) this.$mediaMetadata, (String) this.$valueVariant, (String) this.$selectionState, (p91) this.$uniqueKeyword, (SoftwareKeyboardController) this.$playerConnection, (SemanticsPropertyReceiver) obj);
            case 1:
                return LikedSongsScreenKt.likedSongsListContent((State) this.$activeItem$delegate, (MediaMetadata) this.$mediaMetadata, this.$showActive, (HapticFeedback) this.$valueVariant, (MenuState) this.$selectionState, (qp2) this.$uniqueKeyword, (PlayerConnection) this.$playerConnection, (LazyListScope) obj);
            // Any $id other than 0 or 1 lands here, and only the third constructor sets such an
            // id.
            default:
                return UserSearchScreenKt.userSearchListContent((String) this.$activeItem$delegate, (State) this.$mediaMetadata, (State) this.$valueVariant, (p91) this.$uniqueKeyword, (qp2) this.$selectionState, this.$showActive, (LayerBackdrop) this.$playerConnection, (LazyListScope) obj);
        }
    }
}
