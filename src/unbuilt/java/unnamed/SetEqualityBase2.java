/*
 * No-argument computation over a ScopeResolver, selected by kind. Kind 0 collects every
 * contributed classifier, function and variable descriptor into an ordered list with duplicates
 * removed. Kinds 1 to 3 return the resolver's computed names, function names and variable names,
 * and any other kind returns classifier names. Each call queries the resolver again.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetEqualityBase2 implements NullaryFunction {
    public final int kind;
    public final ScopeResolver resolver;

    public SetEqualityBase2(final ScopeResolver resolver, final int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                final ScopeResolver resolver = this.resolver;
                // Kind 0 uses the ALL filter with NameConsumer.INSTANCE. Each name is passed to
                // nameFilter.invoke, but its result is ignored, so no name is skipped on that
                // account.
                final KindFilter allFilter = KindFilter.ALL;
                final NameConsumer nameFilter = NameConsumer.INSTANCE;
                // getClass throws NullPointerException if the filter is null, so this acts as a
                // null check.
                allFilter.getClass();
                final List excluded = allFilter.excludes;
                // LinkedHashSet keeps insertion order (classifiers, then functions, then
                // variables) and drops any descriptor returned more than once.
                final LinkedHashSet set = new LinkedHashSet();
                if (allFilter.acceptsKinds(KindFilter.CLASSIFIERS_MASK)) {
                    final Iterator iterator = ((Set) resolver.getClassifierNames(allFilter, nameFilter)).iterator();
                    while (iterator.hasNext()) {
                        final Name name = (Name) iterator.next();
                        nameFilter.invoke(name);
                        final ClassifierDescriptor classifier = resolver.getContributedClassifier(name, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                        // A name whose lookup finds no classifier adds nothing.
                        if (classifier == null) {
                            continue;
                        }
                        set.add(classifier);
                    }
                }
                // Functions and variables are also skipped when the filter's excludes contain
                // ExcludedNames.INSTANCE; classifiers are gated only by their mask.
                if (allFilter.acceptsKinds(KindFilter.FUNCTIONS_MASK) && !excluded.contains(ExcludedNames.INSTANCE)) {
                    final Iterator iterator2 = ((Set) resolver.getFunctionNames(allFilter, nameFilter)).iterator();
                    while (iterator2.hasNext()) {
                        final Name name2 = (Name) iterator2.next();
                        nameFilter.invoke(name2);
                        // addAll is used because one function name can contribute several
                        // descriptors.
                        set.addAll(resolver.getContributedFunctions(name2, LookupLocation.WHEN_GET_ALL_DESCRIPTORS));
                    }
                }
                if (allFilter.acceptsKinds(KindFilter.VARIABLES_MASK) && !excluded.contains(ExcludedNames.INSTANCE)) {
                    final Iterator iterator3 = ((Set) resolver.getVariableNames(allFilter)).iterator();
                    while (iterator3.hasNext()) {
                        final Name name3 = (Name) iterator3.next();
                        nameFilter.invoke(name3);
                        set.addAll(resolver.getContributedVariables(name3, LookupLocation.WHEN_GET_ALL_DESCRIPTORS));
                    }
                }
                return CollectionUtils.toList(set);
            case 1:
                return this.resolver.computeNames();
            case 2:
                final ScopeResolver resolver2 = this.resolver;
                final KindFilter functionFilter = KindFilter.FUNCTIONS;
                // Kinds 2 and the default pass a null name filter, unlike kind 0.
                return resolver2.getFunctionNames(functionFilter, null);
            case 3:
                return this.resolver.getVariableNames(KindFilter.VARIABLES);
        }
        final ScopeResolver resolver3 = this.resolver;
        final KindFilter classifierFilter = KindFilter.CLASSIFIERS;
        return resolver3.getClassifierNames(classifierFilter, null);
    }
}
