/*
 * Zero-argument function over a LazyPropertyReference. With $developerMode 0, invoke returns a new
 * PropertyAccessor wrapping the reference; with any other value it calls computeValue on the
 * reference on every invocation.
 */
package unnamed;

public final class DeferredValueProvider implements NullaryFunction {
   public final int $developerMode;
   public final LazyPropertyReference $tmp0;

   public DeferredValueProvider(LazyPropertyReference reference, int developerMode) {
      this.$developerMode = developerMode;
      this.$tmp0 = reference;
   }

   @Override
   public final Object invoke() {
      Object result = switch (this.$developerMode) {
         case 0 -> new PropertyAccessor(this.$tmp0);
         default -> this.$tmp0.computeValue();
      };
      return result;
   }
}
