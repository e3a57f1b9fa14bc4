/*
 * Exposes DEFAULT_INDEX as 0; class initialization also constructs a DefaultEntry(0).
 */
package unnamed;

public abstract class Defaults3 {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      new DefaultEntry(0);
   }
}
