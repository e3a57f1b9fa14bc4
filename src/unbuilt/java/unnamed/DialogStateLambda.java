/*
 * Holds four MutableState objects and, when invoked with no arguments, passes them in a fixed
 * order to one of two ImportPlaylistDialogKt functions chosen by kind, returning that function's
 * result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;

public final class DialogStateLambda implements p91 {
    public final int kind;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;

    /**
     * kind comes last in the argument list, after the four states, unlike the field order.
     */
    public DialogStateLambda(final MutableState stateOne, final MutableState stateTwo, final MutableState stateThree, final MutableState stateFour, final int kind) {
        this.kind = kind;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls s and every other value calls T. Both receive stateOne, stateTwo,
        // stateThree and stateFour in that order.
        switch (kind) {
            case 0: {
                MutableState mutableState = this.stateThree;
                MutableState mutableState2 = this.stateFour;
                return ImportPlaylistDialogKt.s(this.stateOne, this.stateTwo, mutableState, mutableState2);
            }
            default: {
                MutableState mutableState = this.stateThree;
                MutableState mutableState2 = this.stateFour;
                return ImportPlaylistDialogKt.T(this.stateOne, this.stateTwo, mutableState, mutableState2);
            }
        }
    }
}
