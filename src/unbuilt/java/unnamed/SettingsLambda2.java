/*
 * A zero-argument callback that holds six references and an int selector, all set once in the
 * constructor. Invoke reads the selector and passes all six, unchanged, to one of two static
 * settings-screen functions, returning that function's result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.auth.AuthService;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that passes the captured scope, context, database, auth service, state
 * and handler to SettingsScreenKt.T when kind is 0, and to v0 otherwise. The argument order must
 * match both functions.
 */
public final class SettingsLambda2 implements NullaryFunction {
    /**
     * Compared only against 0, so any nonzero value, for example 1 or -1, routes to the default
     * branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final MusicDatabase database;
    public final AuthService authService;
    public final MutableState state;
    public final NavController qualifier;

    /**
     * The parameter names differ from the field names: actionHandler is stored in qualifier and i
     * becomes kind.
     */
    public SettingsLambda2(CoroutineScope coroutineScope, Context context, MusicDatabase musicDatabase, AuthService authService, MutableState mutableState, NavController actionHandler, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
        this.database = musicDatabase;
        this.authService = authService;
        this.state = mutableState;
        this.qualifier = actionHandler;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        // The fields are final, so repeated calls on one instance always pass the same references.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt.T(this.scope, this.context, this.database, this.authService, this.state, this.qualifier);
            default:
                return SettingsScreenKt.v0(this.scope, this.context, this.database, this.authService, this.state, this.qualifier);
        }
    }
}
