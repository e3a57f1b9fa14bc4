/*
 * Value-parameter descriptor whose default value comes from a supplied function held in a
 * SynchronizedLazy, and whose substitute builds another descriptor of the same class.
 */
package unnamed;

import java.util.Objects;

public final class LazyValueParameterDescriptor extends ValueParameter {
   public final SynchronizedLazy lazyDefaultValue;

   public LazyValueParameterDescriptor(CallableOwner owner, ValueParameter original, int index, Annotations annotations, Name name, TypeWrapper type, boolean declaresDefault, boolean crossinline, boolean noinline, TypeWrapper varargType, AnnotationLike source, NullaryFunction defaultValue) {
      super(owner, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargType, source);
      this.lazyDefaultValue = new SynchronizedLazy(defaultValue);
   }

   /**
    * Carries over annotations, type, the default flag, crossinline, noinline and varargType, takes
    * owner, name and index from the caller, and sets no original and AnnotationLike.NONE as
    * source. A null annotations or type throws NullPointerException. The new default value is a
    * ParameterLambda bound to this descriptor.
    */
   @Override
   public final ValueParameter substitute(TypeSubstitutingDescriptor owner, Name name, int index) {
      Annotations annotations = Objects.requireNonNull(this.getAnnotations());
      TypeWrapper type = Objects.requireNonNull(this.getType());
      boolean declaresDefault = this.declaresDefault();
      ParameterLambda defaultValue = new ParameterLambda(this, 0);
      return new LazyValueParameterDescriptor(owner, null, index, annotations, name, type, declaresDefault, this.crossinline, this.noinline, this.varargType, AnnotationLike.NONE, defaultValue);
   }
}
