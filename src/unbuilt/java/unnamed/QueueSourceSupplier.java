/*
 * A no-argument supplier that builds a list of lockables for the owner of a
 * FunctionsAndPropertiesScope. Id 0 always yields two entries, primary then secondary; any other
 * id yields at most one optional entry, depending on the scope's flag.
 */
package unnamed;

public final class QueueSourceSupplier implements NullaryFunction {
   public final int id;
   public final FunctionsAndPropertiesScope scope;

   public QueueSourceSupplier(FunctionsAndPropertiesScope scope, int id) {
      this.id = id;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            ScopeOwner owner = this.scope.owner;
            // The order is fixed, primary first and secondary second.
            return ListUtils.listOf(new AbstractLockable[]{ClientExtensions.createPrimary(owner), ClientExtensions.createSecondary(owner)});
         default:
            FunctionsAndPropertiesScope scope = this.scope;
            Object result;
            // the optional entry is only listed when the scope enables it
            if (scope.propertiesEnabled) {
               result = ListUtils.listOfSingle(ClientExtensions.createOptional(scope.owner));
            } else {
               // Returns the shared empty list rather than a new one.
               result = EmptyList2.INSTANCE;
            }

            return result;
      }
   }
}
