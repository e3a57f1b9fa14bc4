/*
 * Wraps a type, the delegate, together with a second TypeWrapper kept as its annotations, and
 * forwards most behavior to the delegate. The bounds are copied from the delegate at construction,
 * and unwrap and getSimpleDelegate expose the delegate. Operations that produce a new type rebuild
 * the pairing: a nullability change is applied to both parts, while an attribute change is applied
 * only to the delegate. Rendering chooses between the annotations and the delegate according to a
 * render option.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedTypeWrapper extends AbstractTypeAlias implements EnhancedTypeMarker {
   public final AbstractTypeAlias delegate;
   public final TypeWrapper annotations;

   public EnhancedTypeWrapper(AbstractTypeAlias delegate, TypeWrapper annotations) {
      super(delegate.firstBound, delegate.secondBound);
      this.delegate = delegate;
      this.annotations = annotations;
   }

   @Override
   public final TypeWrapper getAnnotations() {
      return this.annotations;
   }

   @Override
   public final ConfigBuilder unwrap() {
      return this.delegate;
   }

   @Override
   public final TypeWrapper refine(TypeSubstitutor kotlinTypeRefiner) {
      // Returns a new wrapper over the same delegate and annotations; requireNonNull throws
      // NullPointerException if either is null.
      return new EnhancedTypeWrapper(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.annotations));
   }

   @Override
   public final ConfigBuilder makeNullableAsSpecified(boolean newNullability) {
      // The nullability is applied to the delegate and to the unwrapped annotations type, and
      // FloatMathHelper.wrapEnhancement combines the two results.
      return FloatMathHelper.wrapEnhancement(this.delegate.makeNullableAsSpecified(newNullability), this.annotations.unwrapType().makeNullableAsSpecified(newNullability));
   }

   @Override
   public final ConfigBuilder replaceAnnotations(TypeSubstitutor newAnnotations) {
      return new EnhancedTypeWrapper(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.annotations));
   }

   @Override
   public final ConfigBuilder replaceAttributes(TypeAttributes newAttributes) {
      // Only the delegate receives the new attributes; the annotations object is passed on
      // unchanged.
      return FloatMathHelper.wrapEnhancement(this.delegate.replaceAttributes(newAttributes), this.annotations);
   }

   @Override
   public final SimpleTypeBase getSimpleDelegate() {
      return this.delegate.getSimpleDelegate();
   }

   @Override
   public final String renderType(RenderContext renderer, RenderContext options) {
      RenderOptions renderOptions = options.options;
      // The showAnnotations option is read through its delegated property at index 11. When it is
      // true, the annotations are rendered instead of the delegate.
      if ((Boolean) renderOptions.showAnnotations.getValue(renderOptions, RenderOptions.delegatedProperties[11])) {
         return renderer.renderAnnotations(this.annotations);
      }
      return this.delegate.renderType(renderer, options);
   }

   @Override
   public final String toString() {
      // The annotations appear in brackets before the delegate; for example, annotations A and
      // delegate D print as [@EnhancedForWarnings(A)] D.
      return "[@EnhancedForWarnings(" + this.annotations + ")] " + this.delegate;
   }
}
