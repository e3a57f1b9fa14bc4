/*
 * Wraps a reflective TypeVariable as a ParameterLike and reads annotations from its declared
 * annotations when it is an AnnotatedElement. equals compares the wrapped variables with
 * BinaryEncoder.areEqual, and hashCode is the variable's own hash.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableWrapper extends ClientExtensions implements ParameterLike {
    
    public final TypeVariable typeVariable;
    
    public TypeVariableWrapper(final TypeVariable typeVariable) {
        // getClass() only null-checks the argument, so a null variable throws
        // NullPointerException.
        typeVariable.getClass();
        super();
        this.typeVariable = typeVariable;
    }
    
    @Override
    public final AnnotationWrapper getAnnotation(final ClassIdentifier identifier) {
        identifier.getClass();
        final TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement;
        // If the variable is not an AnnotatedElement or yields no declared-annotation array, the
        // method returns null rather than failing.
        if (variable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement)variable;
        } else {
            annotatedElement = null;
        }
        if (annotatedElement != null) {
            final Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return ChannelCollectorRunner.findAnnotation(declaredAnnotations, identifier);
            }
        }
        return null;
    }

	@Override
	public final boolean equals(Object o) {
      boolean result;
      // Any object that is not a wrapper, including null, compares unequal.
      if (o instanceof TypeVariableWrapper) {
         TypeVariable other = ((TypeVariableWrapper)o).typeVariable;
         result = BinaryEncoder.areEqual(this.typeVariable, other);
      } else {
         result = false;
      }

      return result;
   }

    @Override
    public final Collection getAnnotations() {
        final TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement;
        if (variable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement)variable;
        } else {
            annotatedElement = null;
        }
        if (annotatedElement != null) {
            final Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return ChannelCollectorRunner.annotationsOf(declaredAnnotations);
            }
        }
        // When no annotations are available, the method returns EmptyList2.EMPTY instead of null.
        return (Collection)EmptyList2.EMPTY;
    }

	@Override
	public final int hashCode() {
      return this.typeVariable.hashCode();
   }

    @Override
    public final String toString() {
        // For a variable whose toString is T, this gives "unnamed.TypeVariableWrapper: T".
        return TypeVariableWrapper.class.getName() + ": " + this.typeVariable;
    }
}
