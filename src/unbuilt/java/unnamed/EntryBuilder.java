/*
 * Abstract step that turns an ArrayList of items into an EntryListType.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EntryBuilder {
    public abstract EntryListType buildEntries(ArrayList items);
}
