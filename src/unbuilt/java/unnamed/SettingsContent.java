/*
 * Adapts two Compose content functions to one three-argument callback interface. Each constructor
 * picks which function invoke forwards to and captures that function's leading arguments in final
 * fields. invoke then casts the fields back to their real types and reads a scope or padding
 * value, a Composer and an Integer from its own three arguments. It passes everything on and
 * returns the callee's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.constants.ThemeMode;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.LyricsPosition;
import com.jalvedex.android.ui.screens.settings.PlayerTextAlignment;
import com.jalvedex.android.ui.screens.settings.UserListScreenKt;
import com.jalvedex.android.viewmodels.ProfileViewModel;

/**
 * A single class backs two screens, selected by caseIndex. Each constructor fixes the index and
 * stores its arguments in shared Object fields. Field names follow the second constructor, so in
 * case 0 listState, query, viewModel, userKey and paddingState actually hold Function1 callbacks.
 */
public final class SettingsContent implements ThreeArgFunction
{
    /**
     * Only 0 or 1 is ever set. invoke sends 0 to the appearance settings content and any other
     * value to the default branch.
     */
    public final int caseIndex;
    public final Object textAlignment;
    public final Object listState;
    public final Object query;
    /**
     * The three booleans mean the same in both cases, so invoke passes them straight through
     * without a cast.
     */
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isCompact;
    public final Object viewModel;
    public final Object userKey;
    public final Object paddingState;
    public final Object lyricsPosition;
    public final Object themeMode;

    /**
     * Sets caseIndex to 0, for the appearance settings content.
     */
    public SettingsContent(PlayerTextAlignment textAlignment, Function1 function1, LyricsPosition lyricsPosition, Function1 function2, boolean isEnabled, Function1 function3, ThemeMode themeMode, boolean isExpanded, Function1 function4, boolean isCompact, Function1 function5) {
        // Arguments are stored as given with no null check. A null reference still passes the
        // casts in invoke and reaches the content function.
        this.caseIndex = 0;
        this.textAlignment = textAlignment;
        // Each Object field pairs with one cast in invoke's case 0. If you move an argument to
        // another field, change its cast there too, or invoke will throw ClassCastException.
        this.listState = function1;
        this.lyricsPosition = lyricsPosition;
        this.query = function2;
        this.isEnabled = isEnabled;
        this.viewModel = function3;
        this.themeMode = themeMode;
        this.isExpanded = isExpanded;
        this.userKey = function4;
        this.isCompact = isCompact;
        this.paddingState = function5;
    }

    /**
     * Sets caseIndex to 1, for the user list screen content.
     */
    public SettingsContent(State textAlignment, State listState, String query, boolean isEnabled, boolean isExpanded, boolean isCompact, ProfileViewModel viewModel, String userKey, NavController paddingState, MutableState lyricsPosition, State themeMode) {
        // Values are stored under the field of the same name, so this case's casts in the default
        // branch match the fields directly.
        this.caseIndex = 1;
        this.textAlignment = textAlignment;
        this.listState = listState;
        this.query = query;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.viewModel = viewModel;
        this.userKey = userKey;
        this.paddingState = paddingState;
        this.lyricsPosition = lyricsPosition;
        this.themeMode = themeMode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Only the constructors set caseIndex, so each branch sees fields of exactly the types its
        // constructor stored.
        switch (caseIndex) {
            case 0:
                PlayerTextAlignment playerTextAlignment = (PlayerTextAlignment) this.textAlignment;
                Function1 function1 = (Function1) this.listState;
                LyricsPosition lyricsPosition = (LyricsPosition) this.lyricsPosition;
                Function1 function12 = (Function1) this.query;
                Function1 function13 = (Function1) this.viewModel;
                ThemeMode themeMode = (ThemeMode) this.themeMode;
                Function1 function14 = (Function1) this.userKey;
                Function1 function15 = (Function1) this.paddingState;
                // In case 0, arg0 is a ColumnScope.
                ColumnScope column = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                // arg2 must be a non-null Integer. Unboxing a null throws NullPointerException,
                // and any other type throws ClassCastException.
                int intValue = (Integer) arg2;
                // The call takes the eleven captured values in constructor parameter order, then
                // the column scope, the Composer and the int.
                return AppearanceSettingsKt.appearanceSettingsContent(playerTextAlignment, function1, lyricsPosition, function12, isEnabled, function13, themeMode, isExpanded, function14, isCompact, function15, column, composer, intValue);
            default:
                State state = (State) this.textAlignment;
                State state2 = (State) this.listState;
                String s = (String) this.query;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModel;
                String str = (String) this.userKey;
                // This NavController comes from the parameter named paddingState. The
                // PaddingValues passed on comes from arg0, not from this field.
                NavController controlHandler = (NavController) this.paddingState;
                MutableState mutableState = (MutableState) this.lyricsPosition;
                State state3 = (State) this.themeMode;
                // In the other case, arg0 is PaddingValues.
                PaddingValues paddingValues = (PaddingValues) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                // As in case 0, the captured values go first and the invoke arguments last, and
                // the callee's return value is handed back directly.
                return UserListScreenKt.userListScreenContent(state, state2, s, isEnabled, isExpanded, isCompact, profileViewModel, str, controlHandler, mutableState, state3, paddingValues, composer2, intValue2);
        }
    }
}
