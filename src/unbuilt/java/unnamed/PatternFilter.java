/*
 * Looks up fragment descriptors by package name, comparing names with BinaryEncoder.isEqual.
 * accepts reports whether no descriptor has the name, addMatching appends the descriptors that do,
 * and getMatchingElements maps the descriptors to names and keeps the ones that pass a predicate
 * built from the given name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PatternFilter implements FilterBase {
    public final ArrayList filters;

    public PatternFilter(ArrayList filters) {
        this.filters = filters;
    }

    @Override
    public final boolean accepts(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        ArrayList filters = this.filters;
        // An empty list accepts every name.
        if (filters.isEmpty()) {
            return true;
        }
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            if (BinaryEncoder.isEqual(((FragmentDescriptorBase) ((FragmentDescriptor) it.next())).packageName, qualifiedName)) {
                // One match is enough to reject. For example, descriptors in packages a and b
                // reject a but accept c.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void addMatching(QualifiedName qualifiedName, ArrayList result) {
        qualifiedName.getClass();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (BinaryEncoder.isEqual(((FragmentDescriptorBase) ((FragmentDescriptor) next)).packageName, qualifiedName)) {
                // Each matching descriptor is appended in list order, duplicates included.
                result.add(next);
            }
        }
    }

    @Override
    public final Collection getMatchingElements(QualifiedName qualifiedName, UnaryFunction nameFilter) {
        qualifiedName.getClass();
        LazySequence names = SequenceOps.map(new IterableSequence(this.filters, 1), SelectorLambda.NAME_MAPPER);
        return SequenceOps.toList(new FilteredSequence(names, true, new NamePredicate(qualifiedName, 1)));
    }
}
