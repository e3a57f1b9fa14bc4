/*
 * Supplies the members of one class to a resolver: function names, names derived from fields,
 * override-resolved member sets, and extra enum members. Names come from the declared member
 * index, plus either the parent scope or a traversal that starts at the owner. Members for a given
 * identifier are gathered from the parent scope or the traversal, merged or grouped with the
 * results so far, and passed through resolveOverrides with the context's problem reporter and
 * override resolver. For enum classes, values, valueOf and the entries property are added on top
 * of the declared members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassMemberScope extends ClassMemberScopeBase {
    public static final int DEFAULT_FLAGS;
    /**
     * Source class data; its jClass decides every enum-only branch in this class.
     */
    public final JavaClassData jClassDescriptor;
    /**
     * The class this scope belongs to. It is the owner in each override resolution and the start
     * of each traversal, and getOwnerClass returns it.
     */
    public final OwnerClassDescriptor classDescriptor;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ClassMemberScope(ResolverContext context, JavaClassData javaClassData, OwnerClassDescriptor ownerDescriptor) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // the superclass constructor runs.
        javaClassData.getClass();
        super(context, null);
        this.jClassDescriptor = javaClassData;
        this.classDescriptor = ownerDescriptor;
    }

    // Members of kind 2 are replaced by the single member that all their overridden members lead to
    public static MemberProperty flatten(MemberProperty property) {
        // Recursion stops at members of any other kind, and each such member maps to itself.
        if (property.getKind() != 2) {
            return property;
        }
        Collection overridden = property.getOverridden();
        overridden.getClass();
        Iterable iterable = (Iterable) overridden;
        ArrayList flattened = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MemberProperty overriddenProperty = (MemberProperty) it.next();
            overriddenProperty.getClass();
            flattened.add(ClassMemberScope.flatten(overriddenProperty));
        }
        // The set collapses duplicates, so several paths that reach the same base member yield one
        // element, and single then expects exactly one distinct result. For example, two
        // overridden members that both flatten to X give the set {X}.
        return (MemberProperty) CollectionUtils.single(CollectionUtils.toList(CollectionUtils.toMutableSet(flattened)));
    }

    @Override
    public final Classifier getContributedClassifier(ClassIdentifier classIdentifier, LookupSite lookupSite) {
        classIdentifier.getClass();
        lookupSite.getClass();
        // This scope contributes no classifiers; the arguments are still null-checked first.
        return null;
    }

    @Override
    public final Set getFunctionNames(KindFilter kindFilter, UnaryFunction nameFilter) {
        kindFilter.getClass();
        // Returns the shared empty set whatever the filter is.
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final Set collectFunctions(KindFilter kindFilter, SelectorLambda selector) {
        kindFilter.getClass();
        // Starts from the declared method names, held in a mutable set so that parent and enum
        // names can be added to it.
        Set names = CollectionUtils.toMutableSet((Iterable) ((MemberNameIndex) this.declaredMemberIndex.invoke()).methodNames());
        OwnerClassDescriptor owner = this.classDescriptor;
        ParentScope parentScope = CursorUtil.findParentScope(owner);
        Set parentNames;
        if (parentScope != null) {
            parentNames = parentScope.functionNames();
        } else {
            parentNames = null;
        }
        // A class with no parent scope contributes only its own method names.
        names.addAll((Collection) (parentNames == null ? EmptySetHolder.INSTANCE : parentNames));
        if (this.jClassDescriptor.jClass.isEnum()) {
            // Enum classes always report values and valueOf, even when they don't declare them.
            names.addAll(ListUtils.arrayToList(new ClassIdentifier[]{TypeConstants.ENUM_VALUES, TypeConstants.ENUM_VALUE_OF}));
        }
        ResolverContext context = this.context;
        ((ExtensionComponent) ((ResolverComponents) context.components).extension).getClass();
        owner.getClass();
        context.getClass();
        names.addAll(new ArrayList<>());
        return names;
    }

    @Override
    public final void addFunctionsTo(ClassIdentifier classIdentifier, ArrayList result) {
        classIdentifier.getClass();
        ResolverContext context = this.context;
        ((ExtensionComponent) ((ResolverComponents) context.components).extension).getClass();
        OwnerClassDescriptor owner = this.classDescriptor;
        owner.getClass();
        classIdentifier.getClass();
        context.getClass();
    }

    @Override
    public final MemberNameIndex getDeclaredScope() {
        JavaClassData javaClass = this.jClassDescriptor;
        // Builds a new name index over the class data on each call, limited by MEMBER_FILTER.
        return new ClassMemberNameIndex(javaClass, SelectorLambda.MEMBER_FILTER);
    }

    @Override
    public final void addEnumSpecialFunctions(LinkedHashSet set, ClassIdentifier classIdentifier) {
        classIdentifier.getClass();
        OwnerClassDescriptor owner = this.classDescriptor;
        ParentScope parentScope = CursorUtil.findParentScope(owner);
        // Functions with this name that the parent scope reports as super members. With no parent
        // scope the inherited collection is empty.
        Collection inherited = (Collection) (parentScope == null ? EmptySetHolder.INSTANCE : CollectionUtils.toSet((Iterable) parentScope.contributedFunctions(classIdentifier, LookupSite.WHEN_GET_SUPER_MEMBERS)));
        ResolverComponents components = (ResolverComponents) this.context.components;
        ProblemReporter problemReporter = components.problemReporter;
        OverrideResolver overrideResolver = ((CheckerComponents) components.checker).overrideResolver;
        // resolveOverrides receives the set as it stands together with the inherited functions,
        // and its output is added back into the same set. This happens before the enum functions
        // are added, so they never take part in override resolution.
        set.addAll(ReflectionSupport.resolveOverrides(problemReporter, this.classDescriptor, classIdentifier, overrideResolver, set, inherited));
        if (this.jClassDescriptor.jClass.isEnum()) {
            // Only the matching identifier gets its generated function; any other name in an enum
            // gets nothing extra.
            if (classIdentifier.equals(TypeConstants.ENUM_VALUES)) {
                set.add(ClientExtensions.createValuesFunction(owner));
            } else if (classIdentifier.equals(TypeConstants.ENUM_VALUE_OF)) {
                set.add(ClientExtensions.createValueOfFunction(owner));
            }
        }
    }

    @Override
    public final void collectSyntheticFunctions(ClassIdentifier classIdentifier, ArrayList result) {
        classIdentifier.getClass();
        LinkedHashSet collected = new LinkedHashSet();
        NamedLambda selector = new NamedLambda(classIdentifier, 16);
        OwnerClassDescriptor owner = this.classDescriptor;
        // traverse starts from a list holding only the owner and follows Log2.NEIGHBORS; the
        // CollectingFilter adds what it accepts to collected.
        EmptyArrays.traverse(ListUtils.singletonList(owner), Log2.NEIGHBORS, new CollectingFilter(owner, collected, selector));
        ResolverContext context = this.context;
        // When result already holds members, everything collected is resolved against them in a
        // single call. Only an empty result leads to the grouping below.
        if (!result.isEmpty()) {
            ResolverComponents components = (ResolverComponents) context.components;
            ProblemReporter problemReporter = components.problemReporter;
            OverrideResolver overrideResolver = ((CheckerComponents) components.checker).overrideResolver;
            result.addAll(ReflectionSupport.resolveOverrides(problemReporter, this.classDescriptor, classIdentifier, overrideResolver, result, collected));
        } else {
            // Group the collected members by the member they finally override, then resolve each group
            LinkedHashMap grouped = new LinkedHashMap();
            Iterator it = collected.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Members that flatten to the same base member share one group. For example, A.x
                // and B.x that both flatten to Base.x are grouped under the key Base.x.
                MemberProperty key = flatten((MemberProperty) next);
                Object group = grouped.get(key);
                if (group == null) {
                    group = new ArrayList();
                    grouped.put(key, group);
                }
                ((List) group).add(next);
            }
            ArrayList resolved = new ArrayList();
            // LinkedHashMap keeps the groups in first-seen order. Each group is resolved against
            // result, which is still empty at this point, and the outputs are collected in
            // resolved before being added, so no group sees another group's output.
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                Collection collection = (Collection) entry.getValue();
                ResolverComponents components = (ResolverComponents) context.components;
                ProblemReporter problemReporter = components.problemReporter;
                OverrideResolver overrideResolver = ((CheckerComponents) components.checker).overrideResolver;
                CollectionAppend.appendAll(resolved, ReflectionSupport.resolveOverrides(problemReporter, this.classDescriptor, classIdentifier, overrideResolver, result, collection));
            }
            result.addAll(resolved);
        }
        if (this.jClassDescriptor.jClass.isEnum()) {
            // The entries property is added after override resolution, and only when the factory
            // returns a non-null value.
            if (classIdentifier.equals(TypeConstants.ENUM_ENTRIES)) {
                MemberPropertyImpl entries = ClientExtensions.createEntriesProperty(owner);
                if (entries != null) {
                    result.add(entries);
                }
            }
        }
    }

    @Override
    public final Set getSyntheticNames(KindFilter kindFilter) {
        kindFilter.getClass();
        // Synthetic names start from the declared field names.
        Set names = CollectionUtils.toMutableSet((Iterable) ((MemberNameIndex) this.declaredMemberIndex.invoke()).fieldNames());
        SelectorLambda selector = SelectorLambda.NAME_SELECTOR;
        OwnerClassDescriptor owner = this.classDescriptor;
        // Adds the names the filter collects during the same kind of traversal, this time selected
        // by NAME_SELECTOR.
        EmptyArrays.traverse(ListUtils.singletonList(owner), Log2.NEIGHBORS, new CollectingFilter(owner, names, selector));
        if (this.jClassDescriptor.jClass.isEnum()) {
            // Enum classes always report entries.
            names.add(TypeConstants.ENUM_ENTRIES);
        }
        return names;
    }

    @Override
    public final ScopeContext2 getOwnerClass() {
        return this.classDescriptor;
    }
}
