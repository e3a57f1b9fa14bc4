/*
 * Groups a ColorScheme, a ShapeScheme and a TypeScale into one value whose final public fields are
 * set only by the constructor.
 */
package unnamed;

public final class ComponentBundle {
   public final ColorScheme primary;
   public final ShapeScheme secondary;
   public final TypeScale tertiary;

   public ComponentBundle(ColorScheme primary, ShapeScheme secondary, TypeScale tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
