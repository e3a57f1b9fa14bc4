/*
 * Holds one fragment together with its container id, four animation ids and two lifecycle states.
 * Both argument constructors start the current and maximum states at RESUMED; the three-argument
 * form differs only in marking the holder deferred. The no-argument form leaves the ints at zero
 * and the references null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHolder {
    public int containerId;
    public boolean isDeferred;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Fragment fragment;
    public LifecycleState currentState;
    public LifecycleState maxState;

    public FragmentHolder() {
    }

    public FragmentHolder(Fragment fragment, int i) {
        this.containerId = i;
        this.fragment = fragment;
        this.isDeferred = false;
        LifecycleState resumed = LifecycleState.RESUMED;
        this.currentState = resumed;
        this.maxState = resumed;
    }

    public FragmentHolder(Fragment fragment, int i, int i2) {
        this.containerId = i;
        this.fragment = fragment;
        this.isDeferred = true;
        LifecycleState resumed = LifecycleState.RESUMED;
        this.currentState = resumed;
        this.maxState = resumed;
    }
}
