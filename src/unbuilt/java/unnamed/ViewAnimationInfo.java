/*
 * A mutable holder that groups a view with its name, animation values, window id, transition and
 * animator. It has no behavior of its own.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewAnimationInfo {

    public View view;

    public String name;

    public AnimationValues values;

    public WindowId windowId;

    public androidx.transition.f transition;

    public Animator animator;
}
