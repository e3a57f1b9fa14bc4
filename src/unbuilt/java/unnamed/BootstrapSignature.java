/*
 * Stateless marker whose instances all count as equal, with a fixed hash code and a fixed
 * method-descriptor string as its text form.
 */
package unnamed;

public final class BootstrapSignature {
   public BootstrapSignature() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof BootstrapSignature ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      // Constant, so every instance hashes the same, which keeps hashCode consistent with equals
      // treating any two instances as equal.
      return -2021123556;
   }

   @Override
   public final String toString() {
      return "org.mozilla.javascript.optimizer.Bootstrapper.bootstrap(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;)Ljava/lang/invoke/CallSite; (6)";
   }
}
