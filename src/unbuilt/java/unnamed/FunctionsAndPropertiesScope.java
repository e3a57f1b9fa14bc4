/*
 * Serves member lookups by name over two lists, one of functions and one of properties, each held
 * in a storage-backed lazy value. Both lazy values are built from QueueSourceSupplier instances
 * tied to this scope, with index 0 for functions and index 1 for properties. Name lookups read the
 * cached list and keep the elements whose name equals the requested one, contributed descriptors
 * return both lists joined, and classifier lookups return nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FunctionsAndPropertiesScope extends MemberScopeBase {
    /**
     * Property references for the two delegates, with index 0 for "functions" and index 1 for
     * "properties"; each read passes the matching one to LazyValues.getValue.
     */
    public static final DownloadSource[] delegatedProperties;
    public final OwnerDescriptor owner;
    public final boolean includeInherited;
    public final StorageLazyValue functionsCache$delegate;
    public final StorageLazyValue propertiesCache$delegate;

    static {
        ReflectionProvider factory = ReflectionSupport.factory;
        ClassHandle classHandle = factory.classHandle(FunctionsAndPropertiesScope.class);
        PropertySource functions = factory.property(new NamedPropertyRef(classHandle, "functions", "getFunctions()Ljava/util/List;"));
        ClassHandle classHandle1 = factory.classHandle(FunctionsAndPropertiesScope.class);
        delegatedProperties = new DownloadSource[]{functions, factory.property(new NamedPropertyRef(classHandle1, "properties", "getProperties()Ljava/util/List;"))};
    }

    public FunctionsAndPropertiesScope(LazyStorage storage, OwnerDescriptor owner, boolean includeInherited) {
        super();
        this.owner = owner;
        this.includeInherited = includeInherited;
        // Supplier index 0 supplies the functions list and index 1 supplies the properties list.
        this.functionsCache$delegate = new StorageLazyValue(storage, new QueueSourceSupplier(this, 0));
        this.propertiesCache$delegate = new StorageLazyValue(storage, new QueueSourceSupplier(this, 1));
    }

    @Override
    public final Collection getFunctionsByName(SymbolName name, LookupSite location) {
        // location is not used; matching is by name equality alone, so an unknown name yields an
        // empty list.
        List functions = (List)LazyValues.getValue(this.functionsCache$delegate, delegatedProperties[0]);
        DescriptorList destination = new DescriptorList();
        for(Object element : functions) {
            if(Equality.areEqual(((AbstractLockable)element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final ClassifierDescriptorItem getClassifierByName(SymbolName name, LookupSite location) {
        // This scope contributes no classifiers.
        return null;
    }

    @Override
    public final Collection getPropertiesByName(SymbolName name, LookupSite location) {
        List properties = (List)LazyValues.getValue(this.propertiesCache$delegate, delegatedProperties[1]);
        DescriptorList destination = new DescriptorList();
        for(Object element : properties) {
            if(Equality.areEqual(((PropertyDescriptorItem)element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        DownloadSource[] properties = FunctionsAndPropertiesScope.delegatedProperties;
        List functions = (List)LazyValues.getValue(this.functionsCache$delegate, properties[0]);
        // The result lists the functions first, then the properties.
        return CollectionOps.plus(functions, (List)LazyValues.getValue(this.propertiesCache$delegate, properties[1]));
    }
}
