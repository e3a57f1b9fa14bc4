/*
 * Passes a fragment and class name straight to FragmentStateHolder, adding no behavior of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentKeyProvider extends FragmentStateHolder {
    public FragmentKeyProvider(Fragment fragment, String className) {
        super(fragment, className);
    }
}
