package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A listener interface for observing changes to the {@link ViewPagerAdapter} set on a {@link ViewPager}.
 */
public interface PagerAdapterChangeListener {
	/**
	 * This method is called when the {@link ViewPagerAdapter} has been set.
	 *
	 * @param viewPager  The ViewPager where the adapter change has happened.
	 * @param oldAdapter The old adapter that was previously set.
	 * @param newAdapter The new adapter that has been just set.
	 */
	void onAdapterChanged(ViewPager viewPager, ViewPagerAdapter oldAdapter, ViewPagerAdapter newAdapter);
}
