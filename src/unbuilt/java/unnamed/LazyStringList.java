/*
 * List that also exposes byte-string access by index, byte-string appends, its underlying elements
 * and an unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List {
    ByteStringValue getByteString(int i);

    List getUnderlyingElements();

    UnmodifiableStringListView getUnmodifiableView();

    void addByteString(ByteStringEntry entry);
}
