/*
 * Binds seven captured values to one of three composable functions, chosen by which constructor
 * was used, then forwards them together with the three invoke arguments. The fields are shared
 * across the variants, so each holds a different type depending on kind, and invoke casts them
 * back in the order the chosen target expects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.input.TextFieldValue;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.SearchSource;
import com.jalvedex.android.models.UserStoryGroup;
import com.jalvedex.android.ui.component.StoryComponentsKt;

public final class ComposeContentLambda2 implements ThreeArgFunction {
    public final Object value;
    public final Object data;
    public final Object callback;
    public final boolean enabled;
    public final Object extra;
    public final Object host;
    public final Object state;

    /**
     * Fixed by the constructor: 0 for the clickable variant, 1 for the search source content, 2
     * for the story entry.
     */
    public final int kind;

    public ComposeContentLambda2(TextFieldValue value, SearchBarState data, Function1 callback, boolean enabled, Function1 extra, MainActivity host, MutableState state) {
        this.kind = 1;
        this.value = value;
        this.data = data;
        this.callback = callback;
        this.enabled = enabled;
        this.extra = extra;
        this.host = host;
        this.state = state;
    }

    /**
     * The parameters are stored out of declaration order: the trailing string goes to data and the
     * Role to callback.
     */
    public ComposeContentLambda2(boolean enabled, String value, Role callback, NullaryFunction extra, NullaryFunction host, NullaryFunction state, String data) {
        this.kind = 0;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
        this.host = host;
        this.state = state;
    }

    public ComposeContentLambda2(String value, UserStoryGroup data, boolean enabled, ActivityLauncher callback, Context extra, Function1 host, State state) {
        this.kind = 2;
        this.value = value;
        this.data = data;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // p0 is a Modifier, a SearchSource or a LazyItemScope depending on kind, p1 the Composer
        // and p2 an Integer; any other type fails the cast.
        switch (this.kind) {
            case 0:
                return ClickableKt.d(this.enabled, (String) this.value, (Role) this.callback, (String) this.data, (NullaryFunction) this.extra, (NullaryFunction) this.host, (NullaryFunction) this.state, (Modifier) p0, (Composer) p1, (Integer) p2);
            case 1:
                return MainActivity.searchSourceContent((TextFieldValue) this.value, (SearchBarState) this.data, (Function1) this.callback, this.enabled, (Function1) this.extra, (MainActivity) this.host, (MutableState) this.state, (SearchSource) p0, (Composer) p1, (Integer) p2);
            // Every kind other than 0 and 1 lands here, though the constructors only set 2.
            default:
                return StoryComponentsKt.renderStoryEntry((String) this.value, (UserStoryGroup) this.data, this.enabled, (ActivityLauncher) this.callback, (Context) this.extra, (Function1) this.host, (State) this.state, (LazyItemScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
