/*
 * Acts as a one-argument callback that captures three objects at construction and, when invoked,
 * passes them plus the call argument to one of twelve static targets chosen by kind. The targets
 * span task cancellation, text field editing, key input and selection menus, label sizing, image
 * painter state, and two playlist actions. Each case casts the captured objects to that target's
 * parameter types, and the invocation argument is always the last argument. The object stays
 * immutable after construction, so one instance can be invoked repeatedly with the same captured
 * state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.EditProcessor;

import coil.compose.AsyncImagePainter;
import coil.compose.UtilsKt;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.screens.UserPlaylistListScreenKt;
import com.jalvedex.android.viewmodels.UserPlaylistViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class CallbackDispatcher implements SingleArgFunction {
    /**
     * Values 0 to 10 select a named case; 11 and every other value fall through to the playlist
     * import branch.
     */
    public final int kind;
    /**
     * The three captured objects are stored untyped and cast only inside invoke, so their runtime
     * types must match what the chosen kind's target expects, or invoke throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order here fixes which captured object each target receives as its first,
     * second and third parameter.
     */
    public CallbackDispatcher(int value, Object object1, Object object2, Object object3) {
        this.kind = value;
        this.arg0 = object1;
        this.arg1 = object2;
        this.arg2 = object3;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every target returns its own result unchanged, so the callback's return value depends
        // entirely on kind.
        switch (kind) {
            case 0:
                // p0 is the Throwable passed to the completion callback, handed on with the
                // cancellation source, deferred and completion source.
                return TasksKt.a((CancellationTokenSource) this.arg0, (Deferred) this.arg1, (TaskCompletionSource) this.arg2, (Throwable) p0);
            case 1:
                return ((TextFieldDelegate.Companion) null).a((EditProcessor) this.arg0, (SingleArgFunction) this.arg1, (ContentScope) this.arg2, (List) p0);
            case 2:
                // Here p0 is a Size, combined with the label position and the two states.
                return TextFieldImplKt.i((TextFieldLabelPosition) this.arg0, (State) this.arg1, (MutableState) this.arg2, (Size) p0);
            case 3:
                // The key command and key input are captured; the prepared selection arrives per
                // call.
                return TextFieldKeyInput.g((KeyCommand) this.arg0, (TextFieldKeyInput) this.arg1, (ProgressCollector) this.arg2,
                        (TextFieldPreparedSelection) p0);
            case 4:
                return TextFieldSelectionManagerKt.g((State) this.arg0, (TextFieldSelectionManager) this.arg1, (ContextMenuState) this.arg2,
                        (ContextMenuScope) p0);
            case 5:
                return TextFieldSelectionManager_androidKt.i((TextFieldSelectionManager) this.arg0, (CoroutineScope) this.arg1,
                        (Context) this.arg2, (TextContextMenuBuilderScope) p0);
            case 6:
                // Two TimeStamp values are captured, one on each side of the selection state, with
                // the pointer Offset arriving as p0.
                return TextFieldSelectionState.l((TimeStamp) this.arg0, (TextFieldSelectionState) this.arg1, (TimeStamp) this.arg2, (Offset) p0);
            case 7:
                return TextFieldSelectionStateKt.a((NullaryFunction) this.arg0, (TextFieldSelectionState) this.arg1, (NullaryFunction) this.arg2, (Offset) p0);
            case 8:
                return TextFieldSelectionState_androidKt.d((TextFieldSelectionState) this.arg0, (CoroutineScope) this.arg1, (Context) this.arg2,
                        (TextContextMenuBuilderScope) p0);
            case 9:
                // Captures the coroutine scope, the view model and a mutable state; the entered
                // playlist name arrives as p0.
                return UserPlaylistListScreenKt.submitPlaylistName((CoroutineScope) this.arg0, (UserPlaylistViewModel) this.arg1, (MutableState) this.arg2,
                        (String) p0);
            case 10:
                // Three painters are captured and paired with the image state delivered on each
                // call.
                return UtilsKt.b((Painter) this.arg0, (Painter) this.arg1, (Painter) this.arg2, (AsyncImagePainter.State) p0);
            default:
                // Unlike most cases, p0 here is a MusicDatabase, not a UI value, and the playlist
                // item, scope and item list are captured.
                return YouTubePlaylistMenuKt.importPlaylistItems((PlaylistItem) this.arg0, (CoroutineScope) this.arg1, (List) this.arg2, (MusicDatabase) p0);
        }
    }
}
