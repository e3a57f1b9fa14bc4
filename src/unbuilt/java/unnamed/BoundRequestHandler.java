/*
 * A RequestHandler whose binding is fixed at construction, whose default context is always
 * HandlerContexts.DEFAULT, and whose resolve reads the value out of the given context.
 */
package unnamed;

public final class BoundRequestHandler extends RequestHandler {
   public final HandlerBinding binding;

   public BoundRequestHandler(HandlerBinding binding) {
      this.binding = binding;
   }

   @Override
   public final HandlerBinding getBinding() {
      return this.binding;
   }

   @Override
   public final HandlerContext getDefaultContext() {
      return HandlerContexts.DEFAULT;
   }

   @Override
   public final Object resolve(HandlerContext context) {
      // The context must be a ValueContext; any other HandlerContext fails here with
      // ClassCastException.
      return ((ValueContext)context).value();
   }
}
