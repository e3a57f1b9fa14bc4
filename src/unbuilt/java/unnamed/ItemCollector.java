/*
 * Mutable holder that pairs an initially empty item list with a done flag that starts as false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector {
    public boolean done;
    public final List items;

    public ItemCollector(ItemSource source) {
        ArrayList list = new ArrayList<>();
        done = false;
        items = list;
    }
}
