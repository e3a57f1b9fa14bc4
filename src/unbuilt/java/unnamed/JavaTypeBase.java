/*
 * Base for serializable message types, with two helpers that build a TypeDescriptor2 whose field
 * descriptor records a field number, a wire type and a flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class JavaTypeBase extends Message2 implements Serializable {
   public static TypeDescriptor2 create(Message2 containingDefault, Object defaultValue, Message2 messageDefault, int number, WireFieldType fieldType, Class valueClass) {
      return new TypeDescriptor2(containingDefault, defaultValue, messageDefault, new PrioritizedItem(number, fieldType, false), valueClass);
   }

   /**
    * Same as create, but the default is an empty list and the flag is set to true.
    */
   public static TypeDescriptor2 createEmpty(Message2 containingDefault, Message2 messageDefault, int number, WireFieldType fieldType, Class valueClass) {
      List emptyList = Collections.EMPTY_LIST;
      return new TypeDescriptor2(containingDefault, emptyList, messageDefault, new PrioritizedItem(number, fieldType, true), valueClass);
   }

   public JavaTypeBase() {
      super(0);
   }

}
