/*
 * Forwards a context-ready callback to a static handler along with the activity given at
 * construction, where the handler is picked by a kind code.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextReadyListener {
    public final int kind;

    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 calls ComponentActivity.b. Any other kind casts the activity to FragmentActivity,
        // so a plain ComponentActivity there throws ClassCastException.
        switch (kind) {
            case 0:
                ComponentActivity.b(activity, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) activity, context);
                return;
        }
    }
}
