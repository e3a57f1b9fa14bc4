/*
 * Contract for a window decor host. It takes a menu and a window callback, and it reports or
 * controls whether the overflow menu can show, is showing or is pending.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface DecorContentHost {
    void setMenuPrepared();
    void setMenu(Menu menu, MenuPresenterCallback presenterCallback);
    void dismissPopups();
    boolean canShowOverflowMenu();
    boolean showOverflowMenu();
    boolean hideOverflowMenu();
    boolean isOverflowMenuShowing();
    boolean isOverflowMenuShowPending();
    void setWindowCallback(Window.Callback cb);
    void setWindowTitle(CharSequence title);
    void initFeature(int featureId);
}
