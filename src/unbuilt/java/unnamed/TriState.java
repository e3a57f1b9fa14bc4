/*
 * Three-valued flag whose getNumber returns its code: TRUE 0, FALSE 1, NULL 2.
 */
package unnamed;

public enum TriState implements EnumNumberHolder {
   TRUE(0),
   FALSE(1),
   NULL(2);

   public final int value;

   TriState(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
