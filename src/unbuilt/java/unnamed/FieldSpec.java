/*
 * Abstract named field with annotation, type and default value; toString shows only the name and
 * the default value.
 */
package unnamed;

public abstract class FieldSpec {
   public abstract String getName();

   public abstract FieldAnnotation getAnnotation();

   public abstract RequiredMapWrapper getType();

   public abstract Object getDefaultValue();

   @Override
   public final String toString() {
      return "The field " + this.getName() + " (default value is " + this.getDefaultValue() + ")";
   }
}
