/*
 * Wraps another member scope and forwards every lookup to it. Kind 1 holds the delegate directly,
 * while kind 0 gets it by invoking a response builder on each access. Function, property and
 * classifier lookups go through the collect helpers, and under kind 1 their results pass through
 * ResultHelper.filterWith with a key from OrderKeys. Name-set queries pass straight through.
 * unwrapDelegate follows chains of nested instances down to the innermost scope that is not a
 * DelegatingMemberScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class DelegatingMemberScope implements MemberScope {
   public final int kind;
   public final Object target;

   public DelegatingMemberScope(MemberScope scope) {
      this.kind = 1;
      this.target = scope;
   }

   /**
    * Kind 0 stores a builder made from storage and the wrapped factory. getDelegate invokes it on
    * every access instead of keeping its result in a field.
    */
   public DelegatingMemberScope(ResponseContext2 storage, Callback factory) {
      this.kind = 0;
      FunctionWrapper wrapper = new FunctionWrapper(1, factory);
      this.target = new AbstractResponseBuilder(storage, wrapper);
   }

   @Override
   public Collection getFunctions(Name name, LookupLocation location) {
      switch (this.kind) {
         case 1:
            return ResultHelper.filterWith(this.collectFunctions(name, location), OrderKeys.functionOrder);
         default:
            return this.collectFunctions(name, location);
      }
   }

   @Override
   public final Set getClassifierNames() {
      return this.getDelegate().getClassifierNames();
   }

   @Override
   public final ClassifierDescriptor getClassifier(Name name, LookupLocation location) {
      return this.getDelegate().getClassifier(name, location);
   }

   @Override
   public Collection getProperties(Name name, LookupLocation location) {
      switch (this.kind) {
         case 1:
            return ResultHelper.filterWith(this.collectProperties(name, location), OrderKeys.propertyOrder);
         default:
            return this.collectProperties(name, location);
      }
   }

   @Override
   public Collection getClassifiers(KindFilter kindFilter, ConfigBlock nameFilter) {
      switch (this.kind) {
         case 1:
            Iterable classifiers = (Iterable)this.collectClassifiers(kindFilter, nameFilter);
            ArrayList classes = new ArrayList();
            ArrayList others = new ArrayList();

            for (Object item : classifiers) {
               // Only ClassLike items are filtered. All other items are appended after them in
               // their original order, so the classes come first in the result.
               if ((ScopeContext2)item instanceof ClassLike) {
                  classes.add(item);
               } else {
                  others.add(item);
               }
            }

            return CollectionUtils.concat(ResultHelper.filterWith(classes, OrderKeys.classifierOrder), others);
         default:
            return this.collectClassifiers(kindFilter, nameFilter);
      }
   }

   @Override
   public final Set getFunctionNames() {
      return this.getDelegate().getFunctionNames();
   }

   @Override
   public final Set getVariableNames() {
      return this.getDelegate().getVariableNames();
   }

   public final MemberScope unwrapDelegate() {
      // Recurses through nested DelegatingMemberScope delegates. getDelegate is called again at
      // each step, so a kind 0 instance invokes its builder twice here.
      if (this.getDelegate() instanceof DelegatingMemberScope) {
         MemberScope delegate = this.getDelegate();
         return ((DelegatingMemberScope)delegate).unwrapDelegate();
      } else {
         return this.getDelegate();
      }
   }

   public final Collection collectClassifiers(KindFilter kindFilter, ConfigBlock nameFilter) {
      return this.getDelegate().getClassifiers(kindFilter, nameFilter);
   }

   public final Collection collectFunctions(Name name, LookupLocation location) {
      return this.getDelegate().getFunctions(name, location);
   }

   public final Collection collectProperties(Name name, LookupLocation location) {
      return this.getDelegate().getProperties(name, location);
   }

   public final MemberScope getDelegate() {
      // Any kind other than 0 casts target straight to MemberScope.
      switch (this.kind) {
         case 0:
            return (MemberScope)((AbstractResponseBuilder)this.target).invoke();
         default:
            return (MemberScope)this.target;
      }
   }
}
