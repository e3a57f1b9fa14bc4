/*
 * Comparator with two modes chosen by kind. Kind 0 compares the string forms of what a selector
 * returns for each argument. Any other kind orders by rank from an IntHashMap and breaks ties by
 * class name, so different classes of equal rank still get an order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;
    public final Object target;

    public KeyComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                UnaryFunction selector = (UnaryFunction) this.target;
                String first = selector.invoke((TypeWrapper) a).toString();
                return IntCompare.compareValues(first, selector.invoke((TypeWrapper) b).toString());
            default:
                IntHashMap intHashMap = (IntHashMap) this.target;
                int size = intHashMap.rankOf(a) - intHashMap.rankOf(b);
                return size == 0 ? a.getClass().getName().compareTo(b.getClass().getName()) : size;
        }
    }
}
