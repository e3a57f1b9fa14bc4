/*
 * One object serving several roles, picked by mode and by which constructor ran: a menu presenter
 * callback that forwards to a ToolbarMenuHost, a pass-through writer to a PrimitiveWriter, or a
 * value holder whose toString depends on open. Each role casts target to the type it expects, so
 * calling a method of another role fails with ClassCastException.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public class CallResult implements MenuPresenterCallback {
	public final Object target;
	public boolean open;
	public final int mode;

	public CallResult(PrimitiveWriter delegate) {
		this.mode = 0;
		this.target = delegate;
		this.open = true;
	}

	public void markClosed() {
		this.open = false;
	}

	public void flush() {
	}

	public void close() {
	}

	@Override
	public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

		ToolbarMenuHost host = (ToolbarMenuHost)this.target;
		// open works as a re-entry guard: it stays true while the popups are dismissed and the
		// panel is reported closed, so a nested close call during that work returns at once.
		if (this.open) {
			return;
		}  else {
			this.open = true;
			host.decorToolbar.toolbar.dismissPopupMenus();
			host.windowCallback.onPanelClosed(108, menu);
			this.open = false;
			return;
		}
	}

	@Override
	public boolean onOpenSubMenu(MenuBuilder menu) {
		Object host = this.target;
		((ToolbarMenuHost)host).windowCallback.onMenuOpened(108, menu);
		return true;
	}

	/**
	 * Short, int and byte values are widened to long and sent through writeLong, while chars and
	 * strings keep their own target methods.
	 */
	public void writeShort(short value) {
		((PrimitiveWriter)this.target).writeLong((long)value);
	}

	public void writeInt(int value) {
		((PrimitiveWriter)this.target).writeLong((long)value);
	}

	public void writeLong(long value) {
		((PrimitiveWriter)this.target).writeLong(value);
	}

	public void writeByte(byte value) {
		((PrimitiveWriter)this.target).writeLong((long)value);
	}

	public void writeChar(char value) {
		((PrimitiveWriter)this.target).writeChar(value);
	}

	public void writeString(String value) {
		// Throws NullPointerException for a null value before anything reaches the target.
		value.getClass();
		((PrimitiveWriter)this.target).writeText(value);
	}

	@Override
	public String toString() {
		switch (this.mode) {
			case 2:
				// In mode 2 an open result prints FALL_THROUGH, and otherwise it prints its
				// target.
				if (this.open)
					return "FALL_THROUGH";
        else
					return String.valueOf(this.target);
			default: return super.toString();
		}
	}

	public CallResult(Object target, boolean open, int mode) {
		this.mode = mode;
		this.target = target;
		this.open = open;
	}

	/**
	 * open is left false, so the first onCloseMenu call runs its dismissal path.
	 */
	public CallResult(ToolbarMenuHost host) {
		this.mode = 3;
		this.target = host;
	}

}
