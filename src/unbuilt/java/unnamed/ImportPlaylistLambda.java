/*
 * Defers one of three import-dialog actions until invoked. The constructor captures the scope,
 * database, repository, context, two callbacks and six mutable states, and invoke passes all
 * twelve unchanged, in one fixed order, to the function the id selects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;

import kotlinx.coroutines.CoroutineScope;

public final class ImportPlaylistLambda implements NullaryFunction {
    /**
     * 0 selects startImport, 1 selects confirmImport, and any other value selects retryImport.
     */
    public final int switchId;
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final MutableState dismissState;
    public final MutableState errorState;
    public final MusicDatabase database;
    public final MutableState busyState;
    public final NullaryFunction onDone;
    public final PlaylistRepository repository;
    public final MutableState titleState;
    public final MutableState urlState;
    public final MutableState nameState;

    /**
     * The six MutableState parameters are matched by position, not by field order: the first five
     * go to titleState, urlState, errorState, busyState and nameState, and the sixth, which
     * follows the callbacks, goes to dismissState.
     */
    public ImportPlaylistLambda(CoroutineScope coroutineScope, MusicDatabase musicDatabase, PlaylistRepository playlistRepository, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, Function1 function1, NullaryFunction nullaryFunction, MutableState mutableState6, int i) {
        this.switchId = i;
        this.scope = coroutineScope;
        this.database = musicDatabase;
        this.repository = playlistRepository;
        this.titleState = mutableState;
        this.urlState = mutableState2;
        this.errorState = mutableState3;
        this.busyState = mutableState4;
        this.nameState = mutableState5;
        this.context = context;
        this.callback = function1;
        this.onDone = nullaryFunction;
        this.dismissState = mutableState6;
    }

    @Override
    public final Object invoke() {
        // All three calls take the identical argument list, so changing the id only changes which
        // dialog function receives it.
        int i = this.switchId;
        if (i == 0) {
            return ImportPlaylistDialogKt.startImport(this.scope, this.database, this.repository, this.titleState, this.urlState, this.errorState, this.busyState, this.nameState, this.context, this.callback, this.onDone, this.dismissState);
        }
        if (i == 1) {
            return ImportPlaylistDialogKt.confirmImport(this.scope, this.database, this.repository, this.titleState, this.urlState, this.errorState, this.busyState, this.nameState, this.context, this.callback, this.onDone, this.dismissState);
        }
        return ImportPlaylistDialogKt.retryImport(this.scope, this.database, this.repository, this.titleState, this.urlState, this.errorState, this.busyState, this.nameState, this.context, this.callback, this.onDone, this.dismissState);
    }
}
