/*
 * Builds the member scope of an owner descriptor, handing the owner's function, property and
 * type-alias lists and its resolved nested names to BaseMemberScope. Two LazyValue2 holders on the
 * owner's storage manager wrap ScopeComputation tasks 0 and 1. The first backs getLazyFunctions,
 * and the second yields the TypeWrapper supertypes that collectFunctions and collectProperties
 * query by name. Inherited members gathered that way are passed, together with the members already
 * in the list, to the configured override generator, which writes its output back through a
 * ResultCollector. The name sets are unions over the supertype scopes, and classifier lookups
 * consult the owner's optional classifier index before falling back to the base scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LazyMemberScope extends BaseMemberScope {

    /**
     * The owner supplies the classifier index, nested-class table and supertypes read below, and
     * is passed to the additional-members provider, the override generator and the platform
     * filter.
     */
    public final OwnerDescriptor context;

    public final TypeSubstitutor declarationProvider;

    /**
     * Evaluated through the storage manager when first invoked, using ScopeComputation task 0.
     * getLazyFunctions returns its value as a Collection.
     */
    public final LazyValue2 lazyFunctions;

    /**
     * Holds the value of ScopeComputation task 1. Each element is cast to TypeWrapper, and its
     * member scope supplies inherited functions and properties by name.
     */
    public final LazyValue2 lazyContributors;

    public LazyMemberScope(OwnerDescriptor owner, TypeSubstitutor typeSubstitutor) {
        super(owner.scopeHolder, owner.classData.functionList, owner.classData.propertyList, owner.classData.typeAliasList, new ValueSupplier(0, arguments(owner)));
        this.context = owner;
        this.declarationProvider = typeSubstitutor;
        LockBasedStorageManager lockBasedStorageManager = ((ScopeContext) owner.scopeHolder.components).storageManager;
        ScopeComputation functionsComputation = new ScopeComputation(this, 0);
        // getClass() throws NullPointerException if the components carry no storage manager,
        // before any LazyValue2 is built around it.
        lockBasedStorageManager.getClass();
        this.lazyFunctions = new LazyValue2(lockBasedStorageManager, functionsComputation);
        LockBasedStorageManager lockBasedStorageManager2 = ((ScopeContext) owner.scopeHolder.components).storageManager;
        ScopeComputation contributorsComputation = new ScopeComputation(this, 1);
        lockBasedStorageManager2.getClass();
        this.lazyContributors = new LazyValue2(lockBasedStorageManager2, contributorsComputation);
    }

    // Resolves the owner's nested name indices before the super constructor runs.
    private static List arguments(OwnerDescriptor owner) {
        Iterable nameIndices = owner.classData.nestedNameIndices;
        IndexResolver resolver = (IndexResolver) owner.scopeHolder.resolver;
        // Each index is unboxed from Number and turned into a name by the owner's resolver,
        // keeping the order of nestedNameIndices.
        ArrayList names = new ArrayList(CollectionUtilsKt.sizeOrDefault(nameIndices, 10));
        Iterator iterator = nameIndices.iterator();
        while (iterator.hasNext()) {
            names.add(CursorUtil.resolve(resolver, ((Number) iterator.next()).intValue()));
        }
        return names;
    }

    @Override
    public Collection getContributedFunctions(Name name, LookupLocation lookupLocation) {
        // The lookup is recorded first, then the base scope answers; this scope adds nothing to
        // the function lookup itself.
        recordLookup(name, lookupLocation);
        return super.getContributedFunctions(name, lookupLocation);
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation lookupLocation) {
        recordLookup(name, lookupLocation);
        // When the owner has no classifier index, only the base scope is asked. When the index
        // yields a descriptor for the name, that descriptor wins over the base.
        TaskHolder taskHolder = this.context.classifierIndex;
        if (taskHolder != null) {
            ClassDescriptorLike descriptor = (ClassDescriptorLike) ((CachedFunction) taskHolder.classifiers).invoke(name);
            if (descriptor != null) {
                return descriptor;
            }
        }
        return super.getContributedClassifier(name, lookupLocation);
    }

    @Override
    public Collection getContributedProperties(Name name, LookupLocation lookupLocation) {
        recordLookup(name, lookupLocation);
        return super.getContributedProperties(name, lookupLocation);
    }

    @Override
    public Collection getLazyFunctions(KindFilter kindFilter, Function1 nameFilter) {
        // Both filters are ignored, and every call returns the same lazily computed collection.
        return (Collection) this.lazyFunctions.invoke();
    }

    @Override
    public void addClassifierNames(ArrayList result, Function1 nameFilter) {
        ArrayList descriptors;
        TaskHolder taskHolder = this.context.classifierIndex;
        if (taskHolder != null) {
            // Walks the key set of the index's LinkedHashMap, so descriptors are added in
            // insertion order. Names for which the cached function returns null are skipped.
            Iterable names = (Iterable) ((LinkedHashMap) taskHolder.owner).keySet();
            ArrayList found = new ArrayList();
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
                Name name = (Name) iterator.next();
                ClassDescriptorLike descriptor = (ClassDescriptorLike) ((CachedFunction) taskHolder.classifiers).invoke(name);
                if (descriptor != null) {
                    found.add(descriptor);
                }
            }
            descriptors = found;
        } else {
            descriptors = null;
        }
        Collection toAdd = descriptors;
        // Without a classifier index, the empty list is added so that result is left unchanged.
        if (descriptors == null) {
            toAdd = EmptyList2.INSTANCE;
        }
        result.addAll(toAdd);
    }

    @Override
    public void collectFunctions(Name name, ArrayList functions) {
        // Same-named functions from every supertype scope are pooled into one list before override
        // generation.
        ArrayList fromSupertypes = new ArrayList();
        Iterator iterator = ((Iterable) this.lazyContributors.invoke()).iterator();
        while (iterator.hasNext()) {
            fromSupertypes.addAll(((TypeWrapper) iterator.next()).getMemberScope().getContributedFunctions(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        ScopeHolder holder = this.holder;
        // Additional members are appended before the snapshot below, so the generator treats them
        // like declared functions.
        functions.addAll(((ScopeContext) holder.components).additionalMembers.getFunctions(name, this.context));
        // The generator gets a copy taken before it runs, while the collector writes into
        // functions itself. Members added during generation are therefore not seen as already
        // declared.
        ArrayList current = new ArrayList(functions);
        OverrideGenerator generator = ((OverrideConfig) ((ScopeContext) holder.components).overrideConfig).generator;
        ResultCollector collector = new ResultCollector(functions, 0);
        generator.generateOverrides(name, fromSupertypes, current, this.context, collector);
    }

    @Override
    public void collectProperties(Name name, ArrayList properties) {
        ArrayList fromSupertypes = new ArrayList();
        Iterator iterator = ((Iterable) this.lazyContributors.invoke()).iterator();
        while (iterator.hasNext()) {
            fromSupertypes.addAll(((TypeWrapper) iterator.next()).getMemberScope().getContributedProperties(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        // Unlike functions, properties get no additional members; only the inherited ones and
        // those already in the list reach the generator.
        ArrayList current = new ArrayList(properties);
        OverrideGenerator generator = ((OverrideConfig) ((ScopeContext) this.holder.components).overrideConfig).generator;
        ResultCollector collector = new ResultCollector(properties, 0);
        generator.generateOverrides(name, fromSupertypes, current, this.context, collector);
    }

    @Override
    public ClassId getNestedClass(Name name) {
        return this.context.nestedClasses.lookup(name);
    }

    @Override
    public Set getClassifierNames() {
        // Returns null as soon as any supertype scope reports null classifier names, dropping the
        // names gathered so far. The LinkedHashSet removes duplicates and keeps first-seen order.
        Iterable supertypes = (Iterable) this.context.supertypes.get();
        LinkedHashSet names = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            Iterable classifierNames = (Iterable) ((TypeWrapper) iterator.next()).getMemberScope().classifierNames();
            if (classifierNames == null) {
                return null;
            }
            CollectionHelpers.addAll(names, classifierNames);
        }
        return names;
    }

    @Override
    public Set getFunctionNames() {
        OwnerDescriptor context = this.context;
        Iterable supertypes = (Iterable) context.supertypes.get();
        LinkedHashSet names = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            // Supertype function names come first, and the additional members' names for this
            // owner are added after them, with duplicates merged by the set.
            CollectionHelpers.addAll(names, (Iterable) ((TypeWrapper) iterator.next()).getMemberScope().functionNames());
        }
        names.addAll(((ScopeContext) this.holder.components).additionalMembers.getFunctionNames(context));
        return names;
    }

    @Override
    public Set getVariableNames() {
        // Variable names come only from supertype scopes; no additional members are consulted
        // here.
        Iterable supertypes = (Iterable) this.context.supertypes.get();
        LinkedHashSet names = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            CollectionHelpers.addAll(names, (Iterable) ((TypeWrapper) iterator.next()).getMemberScope().variableNames());
        }
        return names;
    }

    @Override
    public boolean hasSyntheticFunction(SimpleFunction function) {
        // The decision is left entirely to the platform filter configured in the scope components,
        // which receives the owner and the function.
        return ((ScopeContext) this.holder.components).platformFilter.isIncluded(this.context, function);
    }

    /**
     * Only dereferences the lookup tracker and the owner with getClass(), so it throws
     * NullPointerException if either is null and records nothing itself.
     */
    public void recordLookup(Name name, LookupLocation lookupLocation) {
        ((ScopeContext) this.holder.components).lookupTracker.getClass();
        this.context.getClass();
    }
}
