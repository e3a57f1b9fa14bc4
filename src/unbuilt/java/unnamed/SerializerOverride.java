package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the serializer class to use for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerOverride {
   /**
    * Defaults to the base Serializer class when no override is given.
    */
   Class with() default Serializer.class;
}
