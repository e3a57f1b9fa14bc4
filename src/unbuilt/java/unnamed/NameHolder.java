/*
 * Pairs a mutable name, initially null, with an item list created for each instance.
 */
package unnamed;

public final class NameHolder {
    public String name;
    public final ItemList items = new ItemList();

    public NameHolder() {
    }
}
