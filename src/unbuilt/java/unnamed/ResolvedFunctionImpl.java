/*
 * Final subclass of FunctionDescriptorImpl that adds no state or behaviour; its constructor passes
 * all eleven arguments to the superclass in the same order.
 */
package unnamed;

public final class ResolvedFunctionImpl extends FunctionDescriptorImpl {
   public ResolvedFunctionImpl(ScopeContext2 scopeContext, Annotations annotations, TypeSubstitution substitution, ErrorHandler errorHandler, boolean firstFlag, Name name, AnnotationLike annotationLike, SourceElement source, int index, boolean secondFlag, PairValue pairValue) {
      super(scopeContext, annotations, substitution, errorHandler, firstFlag, name, annotationLike, source, index, secondFlag, pairValue);
   }
}
