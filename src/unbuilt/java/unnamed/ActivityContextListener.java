/*
 * Hooks an AppCompatActivity's delegate into the context-available callback: when a context
 * arrives, it installs the delegate's view factory, then calls the delegate's onCreate with the
 * state saved under the "androidx:appcompat" key.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActivityContextListener implements ContextAvailableListener {
	public final AppCompatActivity activity;

	public ActivityContextListener(AppCompatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		final AppCompatActivity activity = this.activity;
		final AppCompatDelegate delegate = activity.getDelegate();
		delegate.installViewFactory();
		delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
	}
}
