/*
 * A size-zero indexed list shared through EMPTY; get returns null for any index rather than
 * throwing, and setElement always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends BaseIndexedList
{
    public static final EmptyList EMPTY = new EmptyList();

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void setElement(final int n, final Object element) {
        throw new IllegalStateException();
    }

    @Override
    public Object get(final int n) {
        return null;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.EMPTY;
    }
}
