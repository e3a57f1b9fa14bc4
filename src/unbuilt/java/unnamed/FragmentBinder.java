/*
 * Concrete FragmentBindingBase that only passes the fragment and string up.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentBinder extends FragmentBindingBase {
    public FragmentBinder(Fragment fragment, String str) {
        super(fragment, str);
    }
}
