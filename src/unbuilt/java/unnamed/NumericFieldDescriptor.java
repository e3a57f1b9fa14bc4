/*
 * Describes a numeric field of the owner type: its index, its max value and the owner delegate's
 * name, plus an optional default and annotation. The constructor also computes the digit count the
 * max value needs and keeps the max value below 1000.
 */
package unnamed;

public final class NumericFieldDescriptor extends FieldSpec {

   public final RequiredMapWrapper owner;
   public final int index;
   public final int maxValue;

   public final String name;
   public final Integer defaultValue;
   public final FieldOption fieldType;
   public final int digitCount;

   public NumericFieldDescriptor(RequiredMapWrapper type, int index, int maxValue, FieldOption annotation, int mask) {
      String name = type.delegate.getName();
      name.getClass();
      // Mask bit 16 drops the default (null instead of 0) and bit 32 drops the annotation; mask 48
      // drops both.
      Integer defaultValue = (mask & 16) != 0 ? null : 0;
      FieldOption annotation_v2 = (mask & 32) != 0 ? null : annotation;

      this.owner = type;
      this.index = index;
      this.maxValue = maxValue;
      this.name = name;
      this.defaultValue = defaultValue;
      this.fieldType = annotation_v2;
      
      // Number of digits needed for the max value: 0-9 => 1, 10-99 => 2, 100-999 => 3
      int var = this.maxValue;
      if(var < 10) {
         var = 1;
      } else if(var < 100) {
         var = 2;
      } else {
         // A negative maxValue passes the first test and counts as one digit; 1000 and above fail.
         if(var >= 1000) {
            ArgumentChecks.failArgument(MessageBuilder.joinInt(this.maxValue, "Max value ", " is too large"));
            throw null;
         }

         var = 3;
      }

      this.digitCount = var;
   }

   @Override
   public RequiredMapWrapper getType() {
      return this.owner;
   }

   @Override
   public Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public FieldOption getAnnotation() {
      return this.fieldType;
   }
   
}
