/*
 * Single-method callback that receives a MenuBuilder to initialize.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuInitializer {
    void initialize(MenuBuilder menu);
}
