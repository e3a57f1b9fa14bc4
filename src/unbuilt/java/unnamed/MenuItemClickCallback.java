/*
 * Callback that takes a MenuItemImpl and returns a boolean from invokeItem.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemClickCallback {
    boolean invokeItem(MenuItemImpl menuItemImpl);
}
