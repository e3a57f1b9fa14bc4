package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a deferred callback through the helper chosen by kind; 2 and above go to AndroidViewHolder.
 * Built from a shared reference, it forwards values to whatever consumer the reference holds when
 * the call is made.
 */
public final class DeferredCallback extends ValueConsumer implements Runnable {

	public final int kind;
	public final NullaryFunction callback;
	public final AtomicReference delegateRef;


	public DeferredCallback(int kind, NullaryFunction callback) {
		this.kind = kind;
		this.callback = callback;
		this.delegateRef = null;
	}

	public DeferredCallback(AtomicReference delegateRef) {
		this.kind = 0;
		this.callback = null;
		this.delegateRef = delegateRef;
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

	@Override
	public final void accept(Object t) {
		ValueConsumer delegate = (ValueConsumer) this.delegateRef.get();
		if (delegate != null) {
			delegate.accept(t);
		} else {
			// Calling before a delegate has been set fails instead of dropping the value.
			Preconditions2.fail("Operation cannot be started before fragment is in created state");
		}
	}
}
