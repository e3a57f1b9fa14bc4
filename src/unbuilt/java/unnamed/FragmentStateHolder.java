/*
 * Abstract FragmentNotice subtype that passes its fragment and message unchanged to the superclass
 * constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateHolder extends FragmentNotice {
    public FragmentStateHolder(Fragment fragment, String message) {
        super(fragment, message);
    }
}
