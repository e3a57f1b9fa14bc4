/*
 * Holder of a page header, an item list, a source and a title, each assigned as given with no
 * checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SongPageState {
    public final PageHeader header;
    public final List items;
    public final PageSource source;
    public final String title;

    /**
     * The items list is stored by reference, so later changes the caller makes to it show through
     * this object.
     */
    public SongPageState(PageHeader header, List items, PageSource source, String str) {
        this.header = header;
        this.items = items;
        this.source = source;
        this.title = str;
    }

    public static final int NONE = 0;

    static {
        // The resulting list is not kept.
        Collections.unmodifiableList(new ArrayList<>());
    }
}
