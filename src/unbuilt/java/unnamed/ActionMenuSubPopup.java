/*
 * Popup subclass tied to a shared androidx.appcompat.widget.d and built in one of two modes: kind
 * 1 from a whole MenuBuilder, kind 0 from a SubMenuBuilder. Each constructor passes fixed
 * arguments to the superclass and ends by calling the method f with the anchor's H, and the
 * overridden d resets anchor fields according to the mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ActionMenuSubPopup extends androidx.appcompat.view.menu.d {
    public final int kind;
    public final androidx.appcompat.widget.d anchor;

    public ActionMenuSubPopup(final androidx.appcompat.widget.d anchor, final Context context, final MenuBuilder menuBuilder, final View view) {
        // The trailing true differs from the submenu constructor's false, and only this mode
        // assigns g a fixed value before the shared call to f.
        super(context, (MenuBuilder)menuBuilder, view, 2130968609, 0, true);
        this.kind = 1;
        this.anchor = anchor;
        this.g = 8388613;
        this.f(anchor.H);
    }

    public ActionMenuSubPopup(final androidx.appcompat.widget.d anchor, final Context context, final SubMenuBuilder subMenuBuilder, final View view) {
        super(context, (MenuBuilder)subMenuBuilder, view, 2130968609, 0, false);
        this.kind = 0;
        this.anchor = anchor;
        // The field f is replaced only for items that are not action buttons: the anchor's o is
        // used, or its i when o is null.
        if (!((MenuItemImpl) subMenuBuilder.getItem()).isActionButton()) {
            final View mOverflowButton = anchor.o;
            View f;
            if ((f = mOverflowButton) == null) {
                f = (View)anchor.i;
            }
            this.f = f;
        }
        this.f(anchor.H);
    }

    @Override
    public void d() {
        // Kind 0 clears the anchor's E and zeroes I, while the other kind closes the MenuBuilder
        // in the anchor's c when present and clears D; both then run super.d().
        switch(this.kind) {
            case 0:
                final androidx.appcompat.widget.d anchor = this.anchor;
                anchor.E = null;
                anchor.I = 0;
                super.d();
                break;
            default:
                final androidx.appcompat.widget.d anchor2 = this.anchor;
                final MenuBuilder mMainMenu = anchor2.c;
                if (mMainMenu != null) {
                    mMainMenu.close();
                }
                anchor2.D = null;
                super.d();
        }
    }
}
