/*
 * Deferred clipboard-copy callback that captures a clipboard manager, a text and a context, and
 * calls a copy helper when invoked. Type 0 uses the player screen's helper, and any other value
 * uses the queue screen's helper. invoke returns whatever the helper returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.ClipboardManager;

import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.QueueKt;

public final class ClipboardLambda implements Callback {
    public final int type;
    public final ClipboardManager clipboard;
    public final String text;
    public final Context context;

    public ClipboardLambda(ClipboardManager clipboardManager, String text, Context context, int type) {
        this.type = type;
        this.clipboard = clipboardManager;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so every other code, negative ones included, behaves like
        // the queue variant.
        switch (this.type) {
            case 0:
                String text = this.text;
                Context context = this.context;
                return PlayerKt.copyToClipboard(this.clipboard, text, context);
            default:
                String text2 = this.text;
                Context context2 = this.context;
                return QueueKt.copyToClipboard(this.clipboard, text2, context2);
        }
    }

}
