/*
 * A callback that takes a view and its insets and returns the insets value to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    InsetsCompatValue onApplyWindowInsets(View view, InsetsCompatValue insets);
}
