/*
 * Forwards every onStateChanged call, with its owner and event unchanged, to a static App method.
 */
package unnamed;

import com.jalvedex.android.App;

public final class AppStateListener implements StateListener {
    @Override
    public final void onStateChanged(HasLifecycle owner, DispatchRequest event) {
        App.a(owner, event);
    }
}
