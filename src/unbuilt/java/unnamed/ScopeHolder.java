/*
 * Wraps an EntryList and appends ScopeEntry objects holding one of three scope kinds; the bulk,
 * name-based and clear operations hand this holder to static helpers.
 */
package unnamed;

public final class ScopeHolder implements ScopeContainer, ScopeBuilder {
    public final EntryList entries;

    public ScopeHolder(EntryList entries) {
        this.entries = entries;
    }

    @Override
    public final void add(ScopeEntry scopeEntry) {
        this.entries.add(scopeEntry);
    }

    @Override
    public final void addAll(Function1[] function1Arr, Function1 function1) {
        ComposeFunctions.addAll(this, function1Arr, function1);
    }

    @Override
    public final void addDefault() {
        add(new ScopeEntry(new DefaultScope()));
    }

    @Override
    public final void clear() {
        ReorderRunner.clear(this);
    }

    /**
     * The copy starts from a new EntryList(1) and carries none of this holder's entries.
     */
    @Override
    public final ScopeContainer copy() {
        return new ScopeHolder(new EntryList(1));
    }

    @Override
    public final void addNamed(Function1 function1, String str) {
        // The helper takes the name before the function, the reverse of this method's order.
        ComposeFunctions.addNamed(this, str, function1);
    }

    @Override
    public final void addSpecial() {
        add(new ScopeEntry(new SpecialScope()));
    }

    @Override
    public final void removeByName(String str) {
        ComposeFunctions.removeByName(this, str);
    }

    @Override
    public final void addStandard() {
        add(new ScopeEntry(new StandardScope()));
    }

    @Override
    public final EntryList getHolder() {
        return this.entries;
    }
}
