package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

/**
 * Runs a deferred callback through the helper chosen by kind; 2 and above go to AndroidViewHolder.
 */
public final class DeferredCallback implements Runnable {

	public final int kind;
	public final NullaryFunction callback;


	public DeferredCallback(int kind, NullaryFunction callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				Actual_androidKt.a(this.callback);
				return;
			case 1:
				AndroidTextContextMenuToolbarProvider.i(this.callback);
				return;
			default:
				AndroidViewHolder.a(this.callback);
		}
	}
}
