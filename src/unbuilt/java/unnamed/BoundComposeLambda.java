/*
 * Two-argument function object that holds up to four captured values plus a boolean and, when
 * invoked, forwards them with its own two arguments to one of three target functions. The
 * constructor used fixes kind, and invoke casts the Object fields back to the types that
 * constructor accepted. As a result, the meaning of each field depends on kind, and a value stored
 * under one kind must never be read under another.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.jalvedex.android.constants.MixSortType;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt$LibraryMixScreen$$inlined$rememberEnumPreference$2;

public final class BoundComposeLambda implements SuspendFunction2 {
    public final int kind; // selects which captured call invoke() makes
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public BoundComposeLambda(MixSortType firstArg, boolean flag, UnaryFunction secondArg, DialogState thirdArg,
                              LibraryMixScreenKt$LibraryMixScreen$$inlined$rememberEnumPreference$2 fourthArg) {
        // Kind 0: invoke later casts fourthArg to MutableState, so the preference object passed
        // here must be one at runtime.
        this.kind = 0; this.firstArg = firstArg; this.flag = flag; this.secondArg = secondArg; this.thirdArg = thirdArg; this.fourthArg = fourthArg;
    }

    public BoundComposeLambda(NullaryFunction firstArg, boolean flag, NullaryFunction secondArg, MutableState fourthArg, MutableState thirdArg) {
        // Kind 1 stores its last two parameters swapped, into fourthArg and then thirdArg; invoke
        // passes fourthArg before thirdArg, so the target receives them in constructor order.
        this.kind = 1; this.firstArg = firstArg; this.flag = flag; this.secondArg = secondArg; this.fourthArg = fourthArg; this.thirdArg = thirdArg;
    }

    public BoundComposeLambda(TimeStamp firstArg, TimeStamp fourthArg, Handle thirdArg,
                              TextFieldSelectionState secondArg, boolean flag) {
        // Kind 2 stores the second TimeStamp in fourthArg and the selection state in secondArg;
        // invoke reorders them into the target's order of firstArg, secondArg, thirdArg,
        // fourthArg, then flag.
        this.kind = 2; this.firstArg = firstArg; this.secondArg = secondArg; this.thirdArg = thirdArg; this.fourthArg = fourthArg; this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind other than 0 or 1 takes the text-selection branch, which treats first as a
        // PointerInputChange and second as an Offset; kinds 0 and 1 treat them as a Composer and
        // an Integer.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return TextFieldSelectionState.h((TimeStamp) this.firstArg, (TextFieldSelectionState) this.secondArg,
                        (Handle) this.thirdArg, (TimeStamp) this.fourthArg, this.flag,
                        (PointerInputChange) first, (Offset) second);
            }
            NullaryFunction vm = (NullaryFunction) this.firstArg;
            NullaryFunction onQuery = (NullaryFunction) this.secondArg;
            return SpotifyImportDialogKt.importDialogContent(vm, this.flag, onQuery,
                    (MutableState) this.fourthArg, (MutableState) this.thirdArg,
                    (Composer) first, (Integer) second);
        }
        return LibraryMixScreenKt.sortHeaderContent((MixSortType) this.firstArg, this.flag,
                (UnaryFunction) this.secondArg, (DialogState) this.thirdArg,
                (MutableState) this.fourthArg,
                (Composer) first, (Integer) second);
    }
}
