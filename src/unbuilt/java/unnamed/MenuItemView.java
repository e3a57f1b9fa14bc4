package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Implemented by views that present a single menu item.
 */
public interface MenuItemView {

    /**
     * @return the {@link MenuItemImpl} that this item is currently presenting
     */
    MenuItemImpl getItemData();

    /**
     * The interface places no range on kind. It is passed on exactly as the caller gives it.
     */
    void initialize(MenuItemImpl item, int kind);

    boolean prefersCondensedTitle();

}
