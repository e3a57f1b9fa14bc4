/*
 * Lets view consume system-window insets. The Rect is wrapped in WindowInsets,
 * computeSystemWindowInsets fills outLocalInsets with the part the view consumes locally, and the
 * insets that remain are written back into inOutInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static void computeInsets(View view, Rect inOutInsets, Rect outLocalInsets) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inOutInsets)).build(), outLocalInsets).getSystemWindowInsets();
        inOutInsets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
