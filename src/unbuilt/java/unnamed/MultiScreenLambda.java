/*
 * A three-argument function that packs four composable callbacks into one class. Each constructor
 * fixes variant at 0 to 3 and stores its captured arguments in the shared fields first to fifth
 * and flag. The field a value lands in does not always follow its parameter position. invoke casts
 * the fields back per variant and forwards them, together with its own scope, Composer and Integer
 * arguments, to the matching settings, context-menu or playlist helper.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.ContentSettingsKt;

import java.net.Proxy;

public final class MultiScreenLambda implements ThreeArgFunction {

    // Selects which captured call invoke performs.
    public final int variant;

    public final Object first;

    public final Object third;

    public final Object second;

    public final boolean flag;

    public final Object fourth;

    public final Object fifth;

    /**
     * Variant 2: the modifier goes into second and the ContextMenuScope into third, the reverse of
     * their parameter order.
     */
    public MultiScreenLambda(SuspendFunction2 suspendFunction2, ContextMenuScope contextMenuScope, Modifier modifier, boolean z, ThreeArgFunction threeArgFunction, NullaryFunction nullaryFunction) {
        this.variant = 2;
        this.first = suspendFunction2;
        this.third = contextMenuScope;
        this.second = modifier;
        this.flag = z;
        this.fourth = threeArgFunction;
        this.fifth = nullaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                String str2 = (String) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Variant 0 keeps its captures in parameter order, and flag goes fifth into
                // settingsDialogContent.
                return ContentSettingsKt.settingsDialogContent(str, function1, str2, function12, this.flag, function13, columnScope, composer, iIntValue);
            }
            case 1: {
                Function1 function1 = (Function1) this.second;
                Proxy.Type type = (Proxy.Type) this.third;
                Function1 function12 = (Function1) this.fourth;
                String str = (String) this.first;
                Function1 function13 = (Function1) this.fifth;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Variant 1 stored its String in first, even though it was the fifth constructor
                // argument.
                return ContentSettingsKt.proxySettingsContent(this.flag, function1, type, function12, str, function13, columnScope, composer, iIntValue);
            }
            case 2: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.third;
                Modifier modifier = (Modifier) this.second;
                ThreeArgFunction threeArgFunction = (ThreeArgFunction) this.fourth;
                NullaryFunction nullaryFunction = (NullaryFunction) this.fifth;
                // Here the first invoke argument is cast to ContextMenuColors, not to a layout
                // scope as in the other variants.
                return ContextMenuScope.a(suspendFunction2, contextMenuScope, modifier, this.flag, threeArgFunction, nullaryFunction, (ContextMenuColors) obj, (Composer) obj2, (Integer) obj3);
            }
            default:
                // Reached for variant 3 and any other value. The third constructor parameter, the
                // MutableState, was stored in fifth, and the two State values went to third and
                // second.
                return LocalPlaylistScreenKt.playlistActionsRow(this.flag, (MusicDatabase) this.first, (State) this.third, (State) this.second, (Context) this.fourth, (MutableState) this.fifth, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Builds variant 0. Field order matches parameter order, apart from flag.
     */
    public MultiScreenLambda(String str, Function1 function1, String str2, Function1 function12, boolean z, Function1 function13) {
        this.variant = 0;
        this.first = str;
        this.second = function1;
        this.third = str2;
        this.fourth = function12;
        this.flag = z;
        this.fifth = function13;
    }

    /**
     * Builds variant 1. The String parameter is stored in first.
     */
    public MultiScreenLambda(boolean z, Function1 function1, Proxy.Type type, Function1 function12, String str, Function1 function13) {
        this.variant = 1;
        this.flag = z;
        this.second = function1;
        this.third = type;
        this.fourth = function12;
        this.first = str;
        this.fifth = function13;
    }

    /**
     * Builds variant 3.
     */
    public MultiScreenLambda(boolean z, MusicDatabase musicDatabase, MutableState mutableState, State state, State state2, Context context) {
        this.variant = 3;
        this.flag = z;
        this.first = musicDatabase;
        this.third = state;
        this.second = state2;
        this.fourth = context;
        this.fifth = mutableState;
    }
}
