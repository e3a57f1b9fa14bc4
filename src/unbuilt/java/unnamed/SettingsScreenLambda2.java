/*
 * Lets one ThreeArgFunction class carry the seven values both settings column composables need:
 * coroutine scope, context, database, auth service, NavController and two MutableStates. On invoke
 * it forwards them, together with the ColumnScope, Composer and Integer flags it receives. The id
 * chosen at construction selects columnContentPrimary for 0 and columnContentSecondary for any
 * other value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.auth.AuthService;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenLambda2 implements ThreeArgFunction {
    public final int id;
    public final CoroutineScope scope;
    public final Context context;
    public final MusicDatabase database;
    public final AuthService authService;
    /**
     * Receives the NavController passed in as the preferences parameter.
     */
    public final NavController handler;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Order matters: the first MutableState becomes firstState and the second becomes secondState,
     * and both targets receive them in that order.
     */
    public SettingsScreenLambda2(CoroutineScope coroutineScope, Context context, MusicDatabase musicDatabase, AuthService authService, NavController preferences, MutableState mutableStateOf, MutableState mutableDoubleStateOf, int flags) {
        this.id = flags;
        this.scope = coroutineScope;
        this.context = context;
        this.database = musicDatabase;
        this.authService = authService;
        this.handler = preferences;
        this.firstState = mutableStateOf;
        this.secondState = mutableDoubleStateOf;
    }
    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only id 0 reaches the primary content, and every other id, negatives included, reaches
        // the secondary content.
        int r = this.id;
        switch (r) {
            case 0:
                // obj3 is unboxed, so a null flags argument throws NullPointerException before the
                // composable runs.
                return SettingsScreenKt.columnContentPrimary(this.scope, this.context, this.database, this.authService, this.handler, this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SettingsScreenKt.columnContentSecondary(this.scope, this.context, this.database, this.authService, this.handler, this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
