/*
 * Fetches one element of an owner's list when invoke runs and returns it as a ListElement.
 */
package unnamed;

public final class ListElementSupplier implements NullaryFunction {
    public final ElementOwner owner;
    public final int index;

    public ListElementSupplier(ElementOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ListElementSupplier supplier = this;
        ElementOwner owner = supplier.owner;
        int index = supplier.index;
        // Reads the list on every call, so it returns whatever sits at index then, not when the
        // supplier was built.
        Object listElement = owner.getElements().get(index);
        // getClass serves as a null check: a null element throws NullPointerException before the
        // cast.
        listElement.getClass();
        return (ListElement) listElement;
    }
}
