/*
 * Captures the arguments of one story-view composable call, so the Compose runtime can invoke it
 * again later with a Composer and an int. kind is fixed at construction and picks which of three
 * StoryViewScreenKt functions invoke forwards to. The view model, group, modifier, content,
 * callbacks and both change ints pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.models.UserStoryGroup;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;
import com.jalvedex.android.viewmodels.StoryViewModel;

public final class ComposableStoryContent implements ComposableFunction {
    /**
     * A kind of 0 routes to updateStoryViewScreen and 1 routes to restartStoryViewScreenWrapper.
     * Any other value, negatives included, falls to restartStoryViewScreen.
     */
    public final int kind;
    public final StoryViewModel model;
    public final UserStoryGroup group;
    public final ComposeModifier modifier;
    public final ComposableFunction content;
    public final Callback callback1;
    public final Callback callback2;
    public final Callback callback3;
    /**
     * Both ints are stored values, forwarded next to the separate int that the runtime supplies at
     * invoke time.
     */
    public final int changed;
    public final int changedFlags;

    public ComposableStoryContent(StoryViewModel storyViewModel, UserStoryGroup group, ComposeModifier modifier, ComposableFunction content, Callback callback1, Callback callback2, Callback callback3, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.model = storyViewModel;
        this.group = group;
        this.modifier = modifier;
        this.content = content;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        StoryViewModel storyViewModel = this.model;
        switch (i) {
            case 0: {
                // obj must be a Composer and obj2 an Integer. A wrong type throws
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return StoryViewScreenKt.updateStoryViewScreen(storyViewModel, this.group, this.modifier, this.content, this.callback1, this.callback2, this.callback3, this.changed, this.changedFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return StoryViewScreenKt.restartStoryViewScreenWrapper(storyViewModel, this.group, this.modifier, this.content, this.callback1, this.callback2, this.callback3, this.changed, this.changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return StoryViewScreenKt.restartStoryViewScreen(storyViewModel, this.group, this.modifier, this.content, this.callback1, this.callback2, this.callback3, this.changed, this.changedFlags, composer, intValue);
            }
        }
    }
}
