/*
 * Holds a type name, handed to TypeWrapperBase, together with an Annotation instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationTypeWrapper extends TypeWrapperBase {
   public final Annotation annotation;

   public AnnotationTypeWrapper(Name typeName, Annotation annotation) {
      super(typeName);
      this.annotation = annotation;
   }
}
