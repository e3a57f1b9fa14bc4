/*
 * FragmentStateHolder subclass that only forwards a fragment and tag upward.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTagKey extends FragmentStateHolder {
	public FragmentTagKey(Fragment fragment, String tag) {
		super(fragment, tag);
	}
}
