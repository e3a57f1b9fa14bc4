/*
 * When run, shows a short toast built from two strings, with kind choosing the wording: 0 gives
 * "Failed: first - second" and anything else gives "Quality: first + second".
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final String first;
    public final String second;

    public ToastRunnable(Context context, String first, String second, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT. run must execute on a thread with a Looper,
                // such as the main thread, for makeText to work.
                Toast.makeText(this.context, UiHelpers.concatFourStrings("Failed: ", this.first, " - ", this.second), 0).show();
                break;
            default:
                Toast.makeText(this.context, UiHelpers.concatFourStrings("Quality: ", this.first, " + ", this.second), 0).show();
                break;
        }
    }
}
