/*
 * Presents a filtered view of an annotation set in which an entry counts only if the predicate
 * accepts its class identifier. Lookups check the predicate first and consult the source only when
 * it accepts, while iteration copies each accepted source element into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteringCollection implements AnnotationSet {
    public final AnnotationSet source;
    public final FilterPredicate predicate;

    public FilteringCollection(AnnotationSet metadataSource, FilterPredicate filter) {
        this.source = metadataSource;
        this.predicate = filter;
    }

    @Override
    public final boolean contains(ClassIdentifier classId) {
        // A rejected identifier yields false without querying the source.
        return ((Boolean)this.predicate.invoke(classId)) ? this.source.contains(classId) : false;
    }

    @Override
    public final SourceInfo find(ClassIdentifier classId) {
        return ((Boolean)this.predicate.invoke(classId)) ? this.source.find(classId) : null;
    }

    // Reports true as soon as one element passes the filter.
    @Override
    public final boolean isEmpty() {
        Iterable elements = this.source;
        // An empty Collection source returns false at once, without calling the predicate.
        if(elements instanceof Collection && ((Collection)elements).isEmpty()) {
            return false;
        }
        for(Object element : elements) {
            ClassIdentifier classId = ((SourceInfo)element).getMetadata();
            if(classId != null && (Boolean)this.predicate.invoke(classId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ArrayList destination = new ArrayList<>();
        Iterator iterator = this.source.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ClassIdentifier classId = ((SourceInfo)element).getMetadata();
            // Elements whose metadata is null are skipped before the predicate runs.
            if(classId != null && (Boolean)this.predicate.invoke(classId)) {
                destination.add(element);
            }
        }
        // The list is a snapshot, so later changes to the source don't affect the returned
        // iterator.
        return destination.iterator();
    }
}
